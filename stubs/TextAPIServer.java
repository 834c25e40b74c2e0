/*
 * Stand-in for the remote text API, which cannot be reached from here: a small HTTPS server on
 * this machine that answers the client's six requests in the API's XML, computed from the text.
 * Its self-signed key for localhost is made with keytool in target/textapi.p12 (password changeit).
 */

import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToLongFunction;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class TextAPIServer {
    static final Set<String> OPENERS = Set.of("The", "A", "An", "I", "It", "We", "They", "This");
    static final Set<String> POSITIVE = Set.of("good", "great", "love", "lovely", "nice", "happy", "best");
    static final Set<String> NEGATIVE = Set.of("bad", "poor", "hate", "awful", "sad", "worst", "ugly");
    static final Set<String> PERSONAL = Set.of("i", "me", "my", "we", "our");
    static LanguageDetector detector;

    public static HttpServer start(int port) throws Exception {
        detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
        File keyStore = new File("target/textapi.p12");
        if (!keyStore.exists())
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
                    "-dname", "CN=localhost", "-ext", "san=dns:localhost", "-keystore", keyStore.getPath(),
                    "-storepass", "changeit").inheritIO().start().waitFor();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(keyStore, "changeit".toCharArray()), "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", TextAPIServer::answer);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    }

    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&"))
            form.put(pair.replaceAll("=.*", ""), URLDecoder.decode(pair.replaceAll("^[^=]*=?", ""), UTF_8));
        String text = form.getOrDefault("text", "");
        Map<String, List<Integer>> names = new LinkedHashMap<>();
        // Names are capitalised words not in OPENERS, each with its start offsets; concepts,
        // entities and hashtags are all built from them, unlike the real text API, which does not
        // find them by capital letters.
        for (Matcher name = Pattern.compile("\\b\\p{Lu}\\p{L}*").matcher(text); name.find(); )
            if (!OPENERS.contains(name.group()))
                names.computeIfAbsent(name.group(), key -> new ArrayList<>()).add(name.start());
        String xml = switch (exchange.getRequestURI().getPath()) {
            case "/concepts" -> concepts(names);
            case "/entities" -> element("entities", entity("name", names.keySet())
                    + entity("number", find("\\d+", text).stream().distinct().toList()));
            case "/hashtags" -> element("hashtags",
                    list("hashtag", names.keySet().stream().map(name -> "#" + name).toList()));
            case "/sentiment" -> sentiment(words(text));
            case "/language" -> element("lang", detector.getProbabilities(text).stream().findFirst()
                    .map(found -> found.getLocale().getLanguage()).orElse("und"));
            case "/summarize" -> summarize(text, words(form.getOrDefault("title", "")));
            default -> null;
        };
        byte[] body = xml == null ? new byte[0] : ("<result>" + xml + "</result>").getBytes(UTF_8);
        exchange.sendResponseHeaders(xml == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    static String concepts(Map<String, List<Integer>> names) {
        double total = names.values().stream().mapToInt(List::size).sum();
        return element("concepts", list("concept", names.entrySet().stream().map(name -> element("surfaceforms",
                list("surfaceform", name.getValue().stream().map(offset -> element("string", name.getKey())
                        + element("score", name.getValue().size() / total) + element("offset", offset)).toList())))
                .toList()));
    }

    static String entity(String type, Collection<String> forms) {
        return forms.isEmpty() ? "" : "<entity type=\"" + type + "\">" + list("surfaceform", forms) + "</entity>";
    }

    static String sentiment(List<String> words) {
        long positive = words.stream().filter(POSITIVE::contains).count();
        long negative = words.stream().filter(NEGATIVE::contains).count();
        // Polarity and subjectivity come from counts against the fixed word lists above, not from
        // a model of the text as in the real service.
        boolean subjective = positive + negative > 0 || words.stream().anyMatch(PERSONAL::contains);
        return element("polarity", positive > negative ? "positive" : negative > positive ? "negative" : "neutral")
                + element("subjectivity", subjective ? "subjective" : "objective");
    }

    /** Keeps the best third of the sentences (at least one) by title words held, in text order. */
    static String summarize(String text, List<String> titleWords) {
        List<String> sentences = find("[^.!?\\s][^.!?]*[.!?]?", text);
        ToLongFunction<String> titleWordsHeld = sentence -> words(sentence).stream().filter(titleWords::contains).count();
        List<String> kept = sentences.stream().sorted(Comparator.comparingLong(titleWordsHeld).reversed())
                .limit(Math.max(1, sentences.size() / 3)).toList();
        return element("sentences", list("sentence", sentences.stream().filter(kept::contains)
                .map(sentence -> sentence.replace("&", "&amp;").replace("<", "&lt;")).toList()));
    }

    static List<String> find(String regex, String text) {
        return Pattern.compile(regex).matcher(text).results().map(MatchResult::group).toList();
    }

    static List<String> words(String text) {
        return find("\\p{L}+", text.toLowerCase());
    }

    static String list(String name, Collection<String> values) {
        return values.stream().map(value -> element(name, value)).reduce("", String::concat);
    }

    static String element(String name, Object value) {
        return "<" + name + ">" + value + "</" + name + ">";
    }
}
