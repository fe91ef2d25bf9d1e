// Stand-in for the BoomMenu library, which no package registry here serves: only the members this
// app calls.
package com.nightonke.boommenu.BoomButtons;

public class SimpleCircleButton {

    public static class Builder extends BoomButtonBuilder<Builder> {
    }
}
