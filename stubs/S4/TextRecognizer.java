// Stand-in for the on-device text recognizer: hands the image file to Debian's tesseract
// ("-l fra+spa"), off the main thread.
package S4;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class TextRecognizer {
    public Task<e_2> process(File image) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> new e_2(tesseract(image)));
    }

    static String tesseract(File image) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "-l", "fra+spa").start();
        String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (process.waitFor() != 0) {
            throw new IOException(new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
        }
        return text;
    }
}
