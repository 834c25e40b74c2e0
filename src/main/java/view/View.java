/*
 * Builds and shows the main JavaFX window: a one-row title area on top, a large text area in the
 * center and a row of seven analyzer buttons at the bottom. The constructor only stores the stage,
 * so every control getter returns null until startApp has run. Inside startApp the init steps
 * create the nodes and the set steps place them, so creation must come before placement.
 * printNewFrame does not use that state and opens a separate read-only window on each call.
 */
package view;

import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextArea;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

public class View {

    private Stage stage;
    private Scene scene;
    private HBox buttonBox;
    private TextArea textArea;
    private TextArea textAreaTitle;
    private Button conceptAnalyzerButton;
    private Button entityButton;
    private Button hashtagButton;
    private Button impressionButton;
    private Button languageButton;
    private Button perspectiveButton;
    private Button sumaryButton;
    private BorderPane principalPane;

    public View(Stage stage) {
        this.stage = stage;
    }

    public void startApp() {
        // The buttons, box, text areas and pane must exist before setButtonBox and
        // setPrincipalPane add them to their parents.
        this.initAllButton();
        this.initButtonBox();
        this.initTextArea();
        this.initPrincipalePane();

        this.setButtonBox();
        this.setPrincipalPane();
        // The scene is built from the filled pane, so all nodes are already in place when the
        // stage shows it.
        this.initScene(this.principalPane);
        this.stage.setScene(scene);
        this.stage.show();
    }

    private void initScene(BorderPane principalPane) {
        this.scene = new Scene(principalPane);
        // A stylesheet string with no scheme is treated by JavaFX as a path relative to the
        // classpath root.
        this.scene.getStylesheets().add("style/stylesheet.css");
    }

    private void initAllButton() {
        this.conceptAnalyzerButton = new Button("Concept");
        this.entityButton = new Button("Entity");
        this.hashtagButton = new Button("Hashtg");
        this.impressionButton = new Button("Impresion");
        this.languageButton = new Button("Language");
        this.perspectiveButton = new Button("Perspective");
        this.sumaryButton = new Button("Sumary");
    }

    private void initButtonBox() {
        this.buttonBox = new HBox();
    }

    private void setButtonBox() {
        this.buttonBox.getChildren().addAll(this.conceptAnalyzerButton, this.entityButton, this.hashtagButton,
                this.impressionButton, this.languageButton, this.perspectiveButton, this.sumaryButton);
        // Leaves 30 pixels between buttons; the insets are top, right, bottom and left, so the row
        // has no bottom padding of its own and relies on the pane's 25.
        this.buttonBox.setSpacing(30);
        this.buttonBox.setPadding(new Insets(25, 25, 0, 25));
    }

    private void initPrincipalePane() {
        this.principalPane = new BorderPane();
        this.principalPane.setPadding(new Insets(25, 25, 25, 25));
    }

    private void setPrincipalPane() {
        this.principalPane.setCenter(this.textArea);
        this.principalPane.setBottom(this.buttonBox);
        this.principalPane.setTop(this.textAreaTitle);
        this.principalPane.getTop().prefWidth(150);
        this.principalPane.getTop().prefHeight(20);
    }

    private void initTextArea()
    {
        this.textArea = new TextArea();
        this.textAreaTitle = new TextArea();
        // A preferred size of one row and 20 columns keeps the title area short next to the main
        // text area.
        this.textAreaTitle.setPrefRowCount(1);
        this.textAreaTitle.setPrefColumnCount(20);
        // Limits the center area to 8000 by 800 pixels, so BorderPane will not grow it beyond that
        // in a larger window.
        this.textArea.setMaxSize(8000, 800);
        this.textArea.setStyle("-fx-font-alignment: center");

    }
    public TextArea getTextArea()
    {
        return this.textArea;
    }

    public Button getConceptAnalyzerButton() {
        return conceptAnalyzerButton;
    }

    public Button getEntityButton() {
        return entityButton;
    }

    public Button getHashtagButton() {
        return hashtagButton;
    }

    public Button getImpressionButton() {
        return impressionButton;
    }

    public Button getLanguageButton() {
        return languageButton;
    }

    public Button getPerspectiveButton() {
        return perspectiveButton;
    }

    public Button getSumaryButton() {
        return sumaryButton;
    }

    public BorderPane getPrincipalPane()
    {
        return this.principalPane;
    }

    public TextArea getTextAreaTitle()
    {
        return this.textAreaTitle;
    }

    /**
     * The local stage and text area shadow the fields, so the main window is left untouched; each
     * call opens another window holding s in a non-editable area, and earlier windows stay open.
     */
    public void printNewFrame(String s)
    {
        Stage stage = new Stage();
        TextArea textArea = new TextArea();
        textArea.appendText(s);
        textArea.setEditable(false);
        Scene scene = new Scene(textArea);

        stage.setScene(scene);
        stage.show();

    }
}
