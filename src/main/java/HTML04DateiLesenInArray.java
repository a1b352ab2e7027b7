/*
 * Loads daten.txt into a String array in two passes. The first pass only counts lines to size the
 * array. The second pass reopens the file, fills the array, and then prints each element with its
 * index.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class HTML04DateiLesenInArray {


	public static void main(String[] args) {
		String filename = "daten.txt";

		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader(filename);
			br = new BufferedReader(fr);

			int anzahlZeilen = 0;
			String zeile = br.readLine();
			while (zeile != null) {
				anzahlZeilen++;
				zeile = br.readLine();
			}

			// The array is sized by the first pass, so a three-line file gives indices 0 to 2.
			String[] datei = new String[anzahlZeilen];

			// "Resetten"
			br.close();
			fr = new FileReader(filename);
			// The first reader is exhausted, so a new reader restarts at line one.
			br = new BufferedReader(fr);

			int i = 0;
			zeile = br.readLine();
			while (zeile != null) {
				datei[i] = zeile;
				i++;
				zeile = br.readLine();
			}

			for (int j = 0; j < datei.length; j++) {
				System.out.println("datei[" + j + "]:" + datei[j]);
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
