/*
 * Runs the whole application against a local HTTPS text API server and checks, for each button,
 * the text of the window a click opens. The server is static and shared: it starts once on a free
 * port before the app is launched, and the failure test stops it and then restarts it on the same
 * port.
 */
import com.sun.net.httpserver.HttpServer;
import controller.StandAloneApp;
import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.TextArea;
import javafx.scene.layout.BorderPane;
import javafx.stage.Window;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.FutureTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TextAnalyzerAppTest {
    static HttpServer server;

    @BeforeClass
    public static void startProgram() throws Exception {
        // Must be set before the first TLS connection so the client trusts the self-signed key
        // that TextAPIServer.start keeps in the same file.
        System.setProperty("javax.net.ssl.trustStore", "target/textapi.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        // Port 0 lets the system choose a free port, which is read back on the next line.
        server = TextAPIServer.start(0);
        System.setProperty("textapi.host", "localhost:" + server.getAddress().getPort());
        StandAloneApp.main(new String[0]);
    }

    /** Types the title and text into the main window, clicks the button and returns the newest window's text. */
    static String click(String label, String title, String text) throws Exception {
        // JavaFX controls must be touched on the FX thread, so the task runs there via runLater
        // while get blocks the test until it returns or rethrows.
        FutureTask<String> task = new FutureTask<>(() -> {
            List<Window> windows = Window.getWindows();
            BorderPane pane = (BorderPane) windows.get(0).getScene().getRoot();
            ((TextArea) pane.getTop()).setText(title);
            ((TextArea) pane.getCenter()).setText(text);
            pane.lookupAll(".button").stream().map(Button.class::cast)
                    .filter(button -> button.getText().equals(label)).forEach(Button::fire);
            // Takes the last window as the one the click opened; its root is the result TextArea.
            return ((TextArea) windows.get(windows.size() - 1).getScene().getRoot()).getText();
        });
        Platform.runLater(task);
        return task.get();
    }

    @Test
    public void eachButtonShowsItsAnalysis() throws Exception {
        String text = "I love Paris. Paris is lovely in May. Rome has 3 hills.";
        assertEquals("Paris\nParis\nMay\nRome\n", click("Concept", "", text));
        assertEquals("name: Paris, May, Rome\nnumber: 3\n", click("Entity", "", text));
        assertEquals("#Paris\n#May\n#Rome\n", click("Hashtg", "", text));
        assertEquals("Polarity: positive\n", click("Impresion", "", text));
        assertEquals("Language: en\n", click("Language", "", text));
        assertEquals("Subjectivity: subjective\n", click("Perspective", "", text));
        assertEquals("Rome has 3 hills.\n", click("Sumary", "Rome", text));
        assertEquals("", click("Concept", "", ""));
    }

    @Test
    public void unreachableTextAPIShowsTheErrorInTheWindow() throws Exception {
        int port = server.getAddress().getPort();
        server.stop(0);
        try {
            for (String label : List.of("Concept", "Entity", "Hashtg", "Impresion", "Language", "Perspective", "Sumary"))
                assertTrue(label, click(label, "Rome", "text").startsWith("java.net.ConnectException"));
        } finally {
            // Restarting on the saved port keeps textapi.host valid for any test that runs
            // afterwards.
            server = TextAPIServer.start(port);
        }
    }
}
