package com.garvonor.baseviews.helpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 *         This helper is for managing stream actions.
 */

public class StreamHelper {

    /**
     * Getting input stream of type InputStream and reading it to String.
     *
     * @param inputStream - The input stream that the method is going to read.
     * @return the String of the data that read from the stream.
     */
    public static String readInputStreamAsString(InputStream inputStream) throws IOException {

        char[] buffer = new char[2048];
        StringBuilder stringBuilder = new StringBuilder();

        // Always decodes as UTF-8. The stream is not closed here, so the caller stays responsible
        // for it.
        Reader in = new InputStreamReader(inputStream, "UTF-8");
        int charactersRead;

        // read returns -1 only at end of stream, and a zero-length read simply loops again.
        do {
            charactersRead = in.read(buffer, 0, buffer.length);
            if (charactersRead > 0) {
                stringBuilder.append(buffer, 0, charactersRead);
            }
        } while (charactersRead >= 0);
        return stringBuilder.toString();
    }
}
