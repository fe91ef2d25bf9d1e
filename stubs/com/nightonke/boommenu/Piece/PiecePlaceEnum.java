// Stand-in for the BoomMenu library, which no package registry here serves: only the members this
// app calls.
package com.nightonke.boommenu.Piece;

/**
 * How the pieces sit on the closed menu button. The value is the position in this list, with
 * every ham place after the dot ones; Share and Custom take any number of pieces (-1).
 */
public enum PiecePlaceEnum {
    DOT_1(1), DOT_2(2), DOT_3(3), DOT_4(4),
    HAM_1(1), HAM_2(2), HAM_3(3), HAM_4(4), HAM_5(5), HAM_6(6),
    Share(-1),
    Custom(-1);

    private final int pieceNumber;

    PiecePlaceEnum(int pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public static PiecePlaceEnum getEnum(int value) {
        return values()[value];
    }

    public int getValue() {
        return ordinal();
    }

    public int pieceNumber() {
        return pieceNumber;
    }
}
