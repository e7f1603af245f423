/*
 * Stand-in for the backend's upload handling: splits a multipart/form-data body (as OkHttp's
 * MultipartBody sends it) into its named parts.
 */
package api;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a multipart body into parts by scanning its bytes for "--" plus the content type's
 * boundary. Each part takes its name, file name and content type from its headers, and its data
 * from the bytes between the blank line and the CRLF before the next delimiter.
 */
final class Multipart {

    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    static List<Part> parse(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return parts;
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            part.name = m.find() ? m.group(1) : "";
            m = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            part.fileName = m.find() ? m.group(1) : null;
            m = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            part.contentType = m.find() ? m.group(1).trim() : "application/octet-stream";
            part.data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
