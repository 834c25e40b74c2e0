/*
 * Contract whose analyze returns the result lines the controller displays.
 */
package model;

import java.util.ArrayList;

public interface TextAnalyzer {
    public ArrayList<String> analyze();
}
