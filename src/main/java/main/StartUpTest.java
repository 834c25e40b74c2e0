package main;

import controller.Controller;
import javafx.application.Platform;
import javafx.stage.Stage;
import view.View;

/**
 * Starts the JavaFX runtime and, on its thread, opens the main window through the Controller.
 */
public class StartUpTest {
    public StartUpTest() {
        // Platform.startup throws IllegalStateException if the JavaFX runtime is already running,
        // so only one instance can be made per JVM.
        Platform.startup(() -> new Controller(new View(new Stage())).startApp());
    }
}
