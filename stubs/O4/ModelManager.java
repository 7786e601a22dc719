// Stand-in for the translation library's model manager. A model "downloads" when Debian's apertium
// has the pair that translates into its language; the downloaded set is kept in the app's files
// folder.
package O4;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashSet;
import java.util.Set;

public final class ModelManager {
    private final File file;

    public ModelManager(Context context) {
        this.file = new File(context.getFilesDir(), "models");
    }

    public Task<Void> download(b_2 model, I4.b_2 conditions) {
        return TranslatorImpl.run(() -> {
            TranslatorImpl.apertium(model.language.equals("fr") ? "es-fr" : "fr-es", "");
            synchronized (this) {
                Files.writeString(this.file.toPath(), model.language + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            return null;
        });
    }

    public Task<Set<b_2>> getDownloadedModels() {
        return TranslatorImpl.run(() -> {
            Set<b_2> models = new HashSet<>();
            if (this.file.exists()) {
                for (String language : Files.readAllLines(this.file.toPath())) {
                    models.add(new b_2(language));
                }
            }
            return models;
        });
    }
}
