/*
 * Loading this class creates one StartUpTest through its static field; main adds nothing.
 */
package controller;

import main.StartUpTest;

public class StandAloneApp
{
    static StartUpTest startAplicatie = new StartUpTest();

    public static void main(String[] args) {

    }
}
