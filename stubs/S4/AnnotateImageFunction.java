// Stand-in for the cloud function annotateImage: reads the image with the same engine as
// TextRecognizer and answers [{"fullTextAnnotation":{"text":"..."}}], parsed with Gson;
// like the service, it leaves the annotation out when the image has no text.
package S4;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

public final class AnnotateImageFunction {
    public Task<JsonElement> call(File image) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> {
            String text = TextRecognizer.tesseract(image);
            JsonObject annotation = new JsonObject();
            annotation.addProperty("text", text);
            JsonObject response = new JsonObject();
            if (!text.isEmpty()) {
                response.add("fullTextAnnotation", annotation);
            }
            return JsonParser.parseString("[" + response + "]");
        });
    }
}
