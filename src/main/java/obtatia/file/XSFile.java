/*
 * Creates a directory together with its parents, and deletes a file or a whole folder tree.
 */
package obtatia.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

public class XSFile {

	public void createDir(String path) {
		new File(path).mkdirs();
	}

	// menghapus berkas atau folder beserta isinya
	public void delFile(String path) throws IOException {
		if (new File(path).exists()) {
			try (Stream<Path> isi = Files.walk(Path.of(path))) {
				// Reverse order places each child path before its parent, so folders are already
				// empty when deleted.
				isi.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}
}
