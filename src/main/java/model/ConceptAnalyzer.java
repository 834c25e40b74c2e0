/*
 * Sends the stored text to the client's concepts call and flattens the answer into a list of
 * surface-form strings in response order. The builder is created once per analyzer, and analyze
 * sets the text on it again before each build. A failed call yields a one-element list holding the
 * exception message instead of results.
 */
package model;

import com.aylien.textapi.TextAPIClient;
import com.aylien.textapi.TextAPIException;
import com.aylien.textapi.parameters.ConceptsParams;
import com.aylien.textapi.responses.Concept;
import com.aylien.textapi.responses.Concepts;
import com.aylien.textapi.responses.SurfaceForm;

import java.util.ArrayList;
import java.util.List;

public class ConceptAnalyzer implements TextAnalyzer {
    TextAPIClient client;
    String text;
    ConceptsParams.Builder builder;

    public ConceptAnalyzer(TextAPIClient client, String text) {
        this.client = client;
        this.text = text;
        this.builder = ConceptsParams.newBuilder();
    }

    @Override
    public ArrayList<String> analyze() {
        this.builder.setText(this.text);
        Concepts concepts = null;
        try {
            // On a TextAPIException the trace is printed and its message is the only result line.
            concepts = this.client.concepts(this.builder.build());
        } catch (TextAPIException e) {
            e.printStackTrace();
            return new ArrayList<String>(List.of(e.getMessage()));
        }
        ArrayList<String> results = new ArrayList<String>();
        // A concept with two surface forms adds two strings; repeated strings across concepts are
        // all kept.
        for(Concept c : concepts.getConcepts())
            for(SurfaceForm sf : c.getSurfaceForms()) {
                results.add(sf.getString());
            }
        return results;
    }
}
