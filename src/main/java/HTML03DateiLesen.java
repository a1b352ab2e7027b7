/*
 * Prints every line of daten.txt with a "Zeile:" prefix; a missing or unreadable file only prints
 * the exception.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class HTML03DateiLesen {


	public static void main(String[] args) {
		String filename = "daten.txt";

		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader(filename);
			br = new BufferedReader(fr);

			String zeile = br.readLine();
			// readLine yields null at end of file, which ends the loop.
			while (zeile != null) {
				System.out.println("Zeile:" + zeile);
				zeile = br.readLine();
			}
		} catch (FileNotFoundException ex) {
			System.out.println("Fehler:" + ex);
		} catch (IOException ex) {
			System.out.println("Fehler:" + ex);
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException ex) {
				System.out.println("Fehler:" + ex);
			}
		}

	}

}
