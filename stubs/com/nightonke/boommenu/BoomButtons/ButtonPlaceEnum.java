// Stand-in for the BoomMenu library, which no package registry here serves: only the members this
// app calls.
package com.nightonke.boommenu.BoomButtons;

/**
 * Where the buttons go once the menu opens. The value is the position in this list, with every
 * ham place after the circle ones; Horizontal, Vertical and Custom take any number of buttons (-1).
 */
public enum ButtonPlaceEnum {
    SC_1(1), SC_2(2), SC_3(3), SC_4(4),
    Horizontal(-1), Vertical(-1),
    HAM_1(1), HAM_2(2), HAM_3(3), HAM_4(4), HAM_5(5), HAM_6(6),
    Custom(-1);

    private final int buttonNumber;

    ButtonPlaceEnum(int buttonNumber) {
        this.buttonNumber = buttonNumber;
    }

    public static ButtonPlaceEnum getEnum(int value) {
        return values()[value];
    }

    public int getValue() {
        return ordinal();
    }

    public int buttonNumber() {
        return buttonNumber;
    }
}
