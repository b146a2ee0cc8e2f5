// Stand-in for the input tools transliteration service: answers ["SUCCESS",[[text,[candidates]]]], Latin letters read as Ethiopic syllables.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class InputToolsServer {
    private static final String[] CONSONANTS = {"sh", "ch", "h", "l", "m", "r", "s", "q", "b", "v", "t", "n", "k", "w", "z", "y", "d", "j", "g", "f", "p"};
    private static final int[] BASES = {0x1238, 0x1278, 0x1200, 0x1208, 0x1218, 0x1228, 0x1230, 0x1240, 0x1260, 0x1268, 0x1270, 0x1290, 0x12A8, 0x12C8, 0x12D8, 0x12E8, 0x12F0, 0x1300, 0x1308, 0x1348, 0x1350};

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/inputtools/request", exchange -> {
            String text = "";
            String query = exchange.getRequestURI().getRawQuery();
            // Only the text parameter is read. The real input tools service also honours itc,
            // which picks the language, and num, the number of candidates. Here every request gets
            // Ethiopic readings, at most five of them.
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("text=")) text = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
            StringBuilder json = new StringBuilder("[\"SUCCESS\",[[").append(quote(text)).append(",[");
            int n = 0;
            for (String candidate : candidates(text)) {
                json.append(n++ > 0 ? "," : "").append(quote(candidate));
            }
            byte[] body = json.append("]]]]").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    // Up to 5 readings: the plain one first, then with a as ä, with ሐ/ሠ for h/s, with e as the sixth order.
    static Set<String> candidates(String text) {
        Set<String> result = new LinkedHashSet<>();
        for (int variant = 0; variant < 8 && result.size() < 5; variant++) {
            result.add(transliterate(text.toLowerCase(Locale.ROOT), (variant & 1) != 0, (variant & 2) != 0, (variant & 4) != 0));
        }
        return result;
    }

    static String transliterate(String text, boolean aAsAe, boolean altHS, boolean eAsSixth) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int base = -1;
            for (int c = 0; c < CONSONANTS.length && base < 0; c++) {
                if (text.startsWith(CONSONANTS[c], i)) {
                    base = BASES[c];
                    i += CONSONANTS[c].length();
                }
            }
            if (altHS && base == 0x1200) base = 0x1210;
            if (altHS && base == 0x1230) base = 0x1220;
            int order = 5;
            if (text.startsWith("ie", i)) {
                order = 4;
                i += 2;
            } else if (i < text.length() && "euiaéo".indexOf(text.charAt(i)) >= 0) {
                order = new int[]{eAsSixth ? 5 : 0, 1, 2, aAsAe ? 0 : 3, 4, 6}["euiaéo".indexOf(text.charAt(i))];
                i++;
            } else if (base < 0) {
                out.append(text.charAt(i++));
                continue;
            }
            out.appendCodePoint((base < 0 ? 0x12A0 : base) + order);
        }
        return out.toString();
    }

    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') out.append('\\').append(ch);
            else if (ch < 0x20) out.append(String.format("\\u%04x", (int) ch));
            else out.append(ch);
        }
        return out.append('"').toString();
    }

    // Argument: [port (8766)]
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8766);
    }
}
