// Stand-in for the translation library's translator: hands the text to Debian's apertium
// ("apertium -u es-fr" or "fr-es", text on stdin). Work runs off the main thread; listeners run on it.
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TranslatorImpl {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private final String pair;

    public TranslatorImpl(String sourceLanguage, String targetLanguage) {
        this.pair = sourceLanguage + "-" + targetLanguage;
    }

    /** Succeeds when the translator can be used: apertium has its pair. */
    public Task<Void> downloadModelIfNeeded() {
        return run(() -> {
            apertium(this.pair, "");
            return null;
        });
    }

    public Task<String> translate(String text) {
        return run(() -> apertium(this.pair, text));
    }

    public static <T> Task<T> run(Callable<T> work) {
        return Tasks.call(WORKER, work);
    }

    public static String apertium(String pair, String text) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("apertium", "-u", pair).redirectErrorStream(true).start();
        try (OutputStream input = process.getOutputStream()) {
            input.write(text.getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (process.waitFor() != 0) {
            throw new IOException(output);
        }
        return output;
    }
}
