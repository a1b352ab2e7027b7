/*
 * Starts each program's main as a child java process in a fresh folder, with stubs/ first on its
 * PATH, and checks what it prints and writes there.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProgrammeTest {

    // An empty line is read as "", not as the end of the file.
    private static final List<String> DATEN = List.of("eins", "", "drei");

    /**
     * JUnit gives each test method a new empty folder here, so a daten.txt written by one test
     * never reaches another test's child process.
     */
    @TempDir
    Path ordner;

    /**
     * Runs the class's main with the test JVM's own java binary and class path, in ordner as
     * working directory, so relative names such as daten.txt and test.html resolve there; stderr
     * goes to the test's console, and only stdout is returned, after requiring exit code 0.
     */
    private String starte(String klasse) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), klasse);
        pb.directory(ordner.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT);
        // stubs is resolved against the test JVM's working directory, not ordner, and placed first
        // so programs found there shadow same-named ones further along PATH.
        pb.environment().put("PATH", Path.of("stubs").toAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
        Process p = pb.start();
        // Stdout is read to its end before waitFor, so the child cannot block on a full pipe;
        // bytes are decoded with the default charset.
        String ausgabe = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor());
        return ausgabe;
    }

    @Test
    void dateiLesenGibtJedeZeileAus() throws Exception {
        Files.write(ordner.resolve("daten.txt"), DATEN);
        assertEquals(List.of("Zeile:eins", "Zeile:", "Zeile:drei"), starte("HTML03DateiLesen").lines().toList());
    }

    @Test
    void dateiLesenInArrayGibtJedesElementAus() throws Exception {
        Files.write(ordner.resolve("daten.txt"), DATEN);
        assertEquals(List.of("datei[0]:eins", "datei[1]:", "datei[2]:drei"),
                starte("HTML04DateiLesenInArray").lines().toList());
    }

    /**
     * No daten.txt is written, so the file is missing; each program must still exit with 0 and
     * print exactly one line.
     */
    @Test
    void fehlendeDateiGibtFehlerAus() throws Exception {
        for (String klasse : List.of("HTML03DateiLesen", "HTML04DateiLesenInArray")) {
            String ausgabe = starte(klasse);
            assertTrue(ausgabe.startsWith("Fehler:java.io.FileNotFoundException: daten.txt"), klasse + ": " + ausgabe);
            assertEquals(1, ausgabe.lines().count(), klasse);
        }
    }

    /**
     * Groups 1 to 3 hold the three rgb numbers, and each must lie in 0 to 255.
     */
    private static void pruefeFarbe(Matcher m) {
        for (int g = 1; g <= 3; g++) {
            int wert = Integer.parseInt(m.group(g));
            assertTrue(wert >= 0 && wert <= 255, m.group());
        }
    }

    @Test
    void helloWorldSchleifeSchreibtSeiteMitZufallsfarben() throws Exception {
        String ausgabe = starte("HTML05HelloWorldSchleife");
        assertFalse(ausgabe.contains("Error:"), ausgabe);
        // What the program prints must match the written file character for character.
        assertEquals(ausgabe, Files.readString(ordner.resolve("test.html")));
        Matcher m = Pattern.compile("<span style='color: rgb\\((\\d+),(\\d+),(\\d+)\\)'>Hallo Welt!</span>").matcher(ausgabe);
        int anzahl = 0;
        while (m.find()) {
            pruefeFarbe(m);
            anzahl++;
        }
        assertEquals(1000, anzahl);
    }

    @Test
    void tabelleZeigtRotwertJederZelle() throws Exception {
        String ausgabe = starte("HTML06Tabelle");
        assertFalse(ausgabe.contains("Error:"), ausgabe);
        assertEquals(ausgabe, Files.readString(ordner.resolve("tabelle.html")));
        Pattern zelle = Pattern.compile("<td style='background-color: rgb\\((\\d+),(\\d+),(\\d+)\\)'>\n<span >(\\d+)</span>\n</td>\n");
        // Group 1 captures a row's cells; [^/]* stops at the first slash, which is the one in
        // </span>.
        Matcher zeile = Pattern.compile("<tr>\n((?:<td [^/]*/span>\n</td>\n)*)</tr>\n").matcher(ausgabe);
        int zeilen = 0;
        while (zeile.find()) {
            Matcher m = zelle.matcher(zeile.group(1));
            int spalten = 0;
            while (m.find()) {
                pruefeFarbe(m);
                // The red value must equal the shown number: rgb(17,200,3) must show 17.
                assertEquals(m.group(1), m.group(4));
                spalten++;
            }
            assertEquals(5, spalten);
            zeilen++;
        }
        // The table must have 10 rows of 5 cells.
        assertEquals(10, zeilen);
        assertTrue(ausgabe.contains("</tr>\n</table>\n</body>\n"), ausgabe);
    }
}
