/*
 * Builds an HTML page of 1000 "Hallo Welt!" spans, each in a random RGB color, prints it, writes
 * it to test.html and asks Windows to open it.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class HTML05HelloWorldSchleife {


    public static void main(String[] args) {
        StringBuilder html = new StringBuilder();

        html.append("<html>\n");
        html.append("<body>\n");


        for (int i = 0; i < 1000; i++) {
            // Math.random() lies in [0,1), so multiplying by 256 and truncating gives 0 to 255;
            // for example, 0.5 becomes 128.
            int farbe1 = (int) (Math.random() * 256);
            int farbe2 = (int) (Math.random() * 256);
            int farbe3 = (int) (Math.random() * 256);
            html.append("<span style='color: rgb("+farbe1+","+farbe2+","+farbe3+")'>Hallo Welt!</span>\n");
        }

        html.append("</body>\n");
        html.append("</html>\n");

        System.out.println(html.toString());


        String filename = "test.html";
        boolean append = false;
        try {
            FileWriter file = new FileWriter(filename, append);
            BufferedWriter buff = new BufferedWriter(file);
            PrintWriter out = new PrintWriter(buff);
            out.println(html.toString());
            out.flush();
            out.close();


            // Uses cmd's start command to open the file with its associated program.
            new ProcessBuilder("cmd", "/c", "start", "/B", filename).start();

        } catch (IOException e) {
            System.out.println("Error:" + e);
        }

    }
}
