/*
 * Generates a 10-row by 5-column HTML table with a random background color per cell, each cell
 * showing its red value, then prints the page, saves it as tabelle.html and opens it via start.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class HTML06Tabelle {


    public static void main(String[] args) {
        StringBuilder html = new StringBuilder();

        html.append("<html>\n");
        html.append("<body>\n");

        html.append("<table border=1>\n");

        int maxZeile = 10;
        int maxSpalte = 5;

        // The outer loop emits one tr per row and the inner loop one td per column, giving 50
        // cells.
        for (int z = 0; z < maxZeile; z++) {
            html.append("<tr>\n");
            for (int s = 0; s < maxSpalte; s++) {

                int farbe1 = (int) (Math.random() * 256);
                int farbe2 = (int) (Math.random() * 256);
                int farbe3 = (int) (Math.random() * 256);
                html.append("<td style='background-color: rgb(" + farbe1 + "," + farbe2 + "," + farbe3 + ")'>\n");
                // Only farbe1, the red component from 0 to 255, appears as cell text.
                html.append("<span >" + farbe1 + "</span>\n");
                html.append("</td>\n");
            }
            html.append("</tr>\n");

        }

        html.append("</table>\n");

        html.append("</body>\n");
        html.append("</html>\n");

        System.out.println(html.toString());


        String filename = "tabelle.html";
        boolean append = false;
        try {
            FileWriter file = new FileWriter(filename, append);
            BufferedWriter buff = new BufferedWriter(file);
            PrintWriter out = new PrintWriter(buff);
            out.println(html.toString());
            // Flush and close write the buffered text to the file before it is launched.
            out.flush();
            out.close();


            new ProcessBuilder("cmd", "/c", "start", "/B", filename).start();

        } catch (IOException e) {
            System.out.println("Error:" + e);
        }

    }
}
