/*
 * Connects the View's seven buttons to text analyzers that all share one TextAPIClient. startApp
 * must run first so the View creates its buttons; only then can setListenerToButtons attach
 * handlers to them. Each handler reads the main text area when clicked, builds a fresh analyzer,
 * joins its result lines with a newline after each, and passes the string to printNewFrame, which
 * opens a new window. The summary handler also sends the title area's text.
 */
package controller;

import com.aylien.textapi.TextAPIClient;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;

import model.ConceptAnalyzer;
import model.EntityAnalyzer;
import model.HashtagAnalyzer;
import model.ImpressionAnalyzer;
import model.LanguageAnalyzer;
import model.PerspectiveAnalyzer;
import model.SummaryAnalyzer;
import model.TextAnalyzer;

import view.View;

public class Controller {
    private View theView;
    /**
     * Created once with a fixed app id and key, then handed to every analyzer the handlers build.
     */
    private TextAPIClient client = new TextAPIClient("YOUR_APP_ID", "YOUR_APP_KEY");

    /**
     * Only stores the view and configures the client; no UI exists until startApp is called.
     */
    public Controller(View theView)
    {
        this.theView = theView;
        // The system property textapi.host points the client at another server, such as the stand-in.
        if (System.getProperty("textapi.host") != null)
            this.client.setApiHostAndPath(System.getProperty("textapi.host"));
    }

    public void startApp()
    {
        // The view must build its buttons before listeners are attached, otherwise the getters
        // return null and setOnAction throws a NullPointerException.
        theView.startApp();
        this.setListenerToButtons();
    }

    /**
     * Each button gets its own new handler instance; calling this again replaces the earlier
     * handlers, since setOnAction holds a single handler.
     */
    private void setListenerToButtons()
    {

        this.theView.getConceptAnalyzerButton().setOnAction(new addListenerToConceptButton());
        this.theView.getEntityButton().setOnAction(new addListenerToEntityButton());
        this.theView.getHashtagButton().setOnAction(new addListenertoHastagButton());
        this.theView.getImpressionButton().setOnAction(new addListenerToImpresionButton());
        this.theView.getLanguageButton().setOnAction(new addListenerToLanguageButton());
        this.theView.getPerspectiveButton().setOnAction(new addListenerToPerspectiveButton());
        this.theView.getSumaryButton().setOnAction(new addListenerToSumaryButton());
    }

    private class addListenerToConceptButton implements EventHandler<ActionEvent> {

        @Override
        public void handle(ActionEvent event) {
            // Results [a, b] become "a\nb\n"; an empty result list opens a window with no text.
            String concept = "";
            // The text is read at click time, so edits made after startup are analyzed; the call
            // runs on the JavaFX application thread, and the window stays unresponsive until
            // analyze returns.
            TextAnalyzer conceptAnalyzer = new ConceptAnalyzer(client, theView.getTextArea().getText());
            // When the request fails, ConceptAnalyzer returns the exception message as its only
            // line, so the error appears in the new window like a normal result.
            for(String rez : conceptAnalyzer.analyze())
                concept += rez + "\n";
            theView.printNewFrame(concept);
        }
    }
    private class addListenerToEntityButton implements EventHandler<ActionEvent> {

        @Override
        public void handle(ActionEvent event) {
            TextAnalyzer entityAnalyzer = new EntityAnalyzer(client,theView.getTextArea().getText());
            String entity = "";
            for(String rez : entityAnalyzer.analyze())
                entity += rez + "\n";
            theView.printNewFrame(entity);
        }
    }
    private class addListenertoHastagButton implements EventHandler<ActionEvent> {

        @Override
        public void handle(ActionEvent event) {
            String hash = "";
            TextAnalyzer hashtagAnalyzer = new HashtagAnalyzer(client,theView.getTextArea().getText());
            // This header goes only to standard output; the window shows just the joined results.
            System.out.println("\n Hashtag analyzer \n");
            for (String rez : hashtagAnalyzer.analyze())
                hash += rez + "\n";
            theView.printNewFrame(hash);
        }
    }
    private class addListenerToImpresionButton implements EventHandler<ActionEvent> {

        @Override
        public void handle(ActionEvent event) {

            String impresion = "";
            TextAnalyzer impressionAnalyzer = new ImpressionAnalyzer(client, theView.getTextArea().getText());
            for(String rez : impressionAnalyzer.analyze())
                impresion += rez + "\n";
            theView.printNewFrame(impresion);
        }
    }
    private class addListenerToLanguageButton implements EventHandler<ActionEvent> {

        @Override
        public void handle(ActionEvent event) {

            TextAnalyzer languageAnalyzer = new LanguageAnalyzer(client, theView.getTextArea().getText());
            String language = "";
            for(String rez : languageAnalyzer.analyze())
                language += rez + "\n";
            theView.printNewFrame(language);
        }
    }
    private class addListenerToPerspectiveButton implements EventHandler<ActionEvent> {

        @Override
        public void handle(ActionEvent event) {

            TextAnalyzer perspectiveAnalyzer = new PerspectiveAnalyzer(client,theView.getTextArea().getText());
            String perspective = "";
            for(String rez : perspectiveAnalyzer.analyze())
                perspective += rez + "\n";
            theView.printNewFrame(perspective);
        }
    }

    private class addListenerToSumaryButton implements EventHandler<ActionEvent> {

        @Override
        public void handle(ActionEvent event) {
            // The summary analyzer is the only one here that takes a second input, the title
            // area's text.
            TextAnalyzer summAnalyser = new SummaryAnalyzer(client,theView.getTextArea().getText(),theView.getTextAreaTitle().getText());
            String s = "";
            for(String rez : summAnalyser.analyze())
                s += rez + "\n";
            theView.printNewFrame(s);
        }
    }


}
