/*
 * Supplies ready-made BoomMenu button builders, each a new Builder with an icon and text already
 * set, and on some a square shape or a white piece color. Two helpers list the allowed pairings of
 * piece and button layouts. Every builder method takes its icon from getImageResource, which moves
 * a shared static index through four drawables in turn. The icon a builder gets therefore depends
 * on how many builders were made before it anywhere in the process. The class also holds one
 * eagerly created instance behind a private constructor, while all its other members are static.
 */
package com.example.nitin.sharechat.Utils;

import android.graphics.Color;
import android.util.Pair;

import com.example.nitin.sharechat.R;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.SimpleCircleButton;
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.nightonke.boommenu.Util;

import java.util.ArrayList;
import java.util.List;

public class BuilderManager {

    /**
     * Shared cursor into imageResources; it starts at 0 and keeps its value across calls for the
     * life of the class, so every builder method below advances the same sequence.
     */
    private static int imageResourceIndex;
    private static int[] imageResources = new int[]{
            R.drawable.ic_insert_photo_white_48dp,
            R.drawable.ic_videocam_white_48dp,
            R.drawable.ic_camera_white_48dp,
            R.drawable.ic_gif_white_48dp
    };

    /**
     * Wraps before reading, not after, so the index only holds 0 to 4. Example: after four calls
     * that return the photo, videocam, camera and gif icons, the index is 4. The fifth call resets
     * it to 0, returns the photo icon again and leaves the index at 1.
     */
    static int getImageResource() {
        if (imageResourceIndex >= imageResources.length) imageResourceIndex = 0;
        return imageResources[imageResourceIndex++];
    }

    static SimpleCircleButton.Builder getSimpleCircleButtonBuilder() {
        return new SimpleCircleButton.Builder()
                .normalImageRes(getImageResource());
    }

    /**
     * Square variant: isRound(false) drops the round shape, and the shadow and button corner radii
     * get the same value, 20 dp converted to pixels.
     */
    static SimpleCircleButton.Builder getSquareSimpleCircleButtonBuilder() {
        return new SimpleCircleButton.Builder()
                .isRound(false)
                .shadowCornerRadius(com.nightonke.boommenu.Util.dp2px(20))
                .buttonCornerRadius(com.nightonke.boommenu.Util.dp2px(20))
                .normalImageRes(getImageResource());
    }

    static TextInsideCircleButton.Builder getTextInsideCircleButtonBuilder() {
        return new TextInsideCircleButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.app_name);
    }

    static TextInsideCircleButton.Builder getSquareTextInsideCircleButtonBuilder() {
        return new TextInsideCircleButton.Builder()
                .isRound(false)
                .shadowCornerRadius(Util.dp2px(10))
                .buttonCornerRadius(Util.dp2px(10))
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.app_name);
    }

    /**
     * Unlike the other text-inside builders, this one uses the photo string instead of app_name
     * and sets the piece color to white.
     */
    static TextInsideCircleButton.Builder getTextInsideCircleButtonBuilderWithDifferentPieceColor() {
        return new TextInsideCircleButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.photo)
                .pieceColor(Color.WHITE);
    }

    static TextOutsideCircleButton.Builder getTextOutsideCircleButtonBuilder() {
        return new TextOutsideCircleButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.app_name);
    }

    static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder() {
        return new TextOutsideCircleButton.Builder()
                .isRound(false)
                .shadowCornerRadius(Util.dp2px(15))
                .buttonCornerRadius(Util.dp2px(15))
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.app_name);
    }

    static TextOutsideCircleButton.Builder getTextOutsideCircleButtonBuilderWithDifferentPieceColor() {
        return new TextOutsideCircleButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.app_name)
                .pieceColor(Color.WHITE);
    }

    /**
     * These four public Ham builders take their icon from the shared rotation, not from their
     * label. Called first in a fresh process, getHamButtonBuilderCamera would get the photo
     * drawable. Main text and sub text use the same string resource.
     */
    public static HamButton.Builder getHamButtonBuilderPhoto() {
        return new HamButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.photo)
                .subNormalTextRes(R.string.photo);
    }

    public static HamButton.Builder getHamButtonBuilderCamera() {
        return new HamButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.camera)
                .subNormalTextRes(R.string.camera);
    }

    public static HamButton.Builder getHamButtonBuilderVideo() {
        return new HamButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.video)
                .subNormalTextRes(R.string.video);
    }

    public static HamButton.Builder getHamButtonBuilderGIF() {
        return new HamButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.gif)
                .subNormalTextRes(R.string.gif);
    }

    /**
     * Takes literal strings instead of resource ids for the main text and sub text.
     */
    static HamButton.Builder getHamButtonBuilder(String text1, String text2) {
        return new HamButton.Builder()
                .normalImageRes(getImageResource())
                .normalText(text1)
                .subNormalText(text2);
    }

    static HamButton.Builder getPieceCornerRadiusHamButtonBuilder() {
        return new HamButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.app_name)
                .subNormalTextRes(R.string.app_name);
    }

    static HamButton.Builder getHamButtonBuilderWithDifferentPieceColor() {
        return new HamButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.app_name)
                .subNormalTextRes(R.string.app_name)
                .pieceColor(Color.WHITE);
    }

    /**
     * Appends each accepted (piece, button) place pair to the caller's list and returns labels in
     * the same order, so label k matches the k-th pair this call added. Both loop indexes stop at
     * values().length - 2 and are turned into constants with getEnum. A pair is first accepted
     * when the piece and button counts agree or the button place is Horizontal or Vertical.
     */
    static List<String> getCircleButtonData(ArrayList<Pair> pieceAndButtonPlaces) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < PiecePlaceEnum.values().length - 1; i++) {
            for (int j = 0; j < ButtonPlaceEnum.values().length - 1; j++) {
                PiecePlaceEnum piecePlaceEnum = PiecePlaceEnum.getEnum(i);
                ButtonPlaceEnum buttonPlaceEnum = ButtonPlaceEnum.getEnum(j);
                if (piecePlaceEnum.pieceNumber() == buttonPlaceEnum.buttonNumber() ||
                    buttonPlaceEnum == ButtonPlaceEnum.Horizontal ||
                    buttonPlaceEnum == ButtonPlaceEnum.Vertical) {
                    // The pair and its label are added, then removed from the end if either side
                    // is a ham, Share or Custom place, so such pairings never remain. Removing the
                    // last element is correct because nothing else is appended in between.
                    pieceAndButtonPlaces.add(new Pair(piecePlaceEnum, buttonPlaceEnum));
                    stringList.add(piecePlaceEnum + " " + buttonPlaceEnum);
                    if (piecePlaceEnum == PiecePlaceEnum.HAM_1 ||
                            piecePlaceEnum == PiecePlaceEnum.HAM_2 ||
                            piecePlaceEnum == PiecePlaceEnum.HAM_3 ||
                            piecePlaceEnum == PiecePlaceEnum.HAM_4 ||
                            piecePlaceEnum == PiecePlaceEnum.HAM_5 ||
                            piecePlaceEnum == PiecePlaceEnum.HAM_6 ||
                            piecePlaceEnum == PiecePlaceEnum.Share ||
                            piecePlaceEnum == PiecePlaceEnum.Custom ||
                            buttonPlaceEnum == ButtonPlaceEnum.HAM_1 ||
                            buttonPlaceEnum == ButtonPlaceEnum.HAM_2 ||
                            buttonPlaceEnum == ButtonPlaceEnum.HAM_3 ||
                            buttonPlaceEnum == ButtonPlaceEnum.HAM_4 ||
                            buttonPlaceEnum == ButtonPlaceEnum.HAM_5 ||
                            buttonPlaceEnum == ButtonPlaceEnum.HAM_6 ||
                            buttonPlaceEnum == ButtonPlaceEnum.Custom) {
                        pieceAndButtonPlaces.remove(pieceAndButtonPlaces.size() - 1);
                        stringList.remove(stringList.size() - 1);
                    }
                }
            }
        }
        return stringList;
    }


    /**
     * Uses the same scan and the same add-then-undo steps as getCircleButtonData, with the filter
     * reversed through getValue. A pair is dropped when the piece value is below HAM_1's, the
     * piece is Share or Custom, or the button value is below HAM_1's. The pairs that remain are at
     * or beyond HAM_1 on both sides.
     */
    static List<String> getHamButtonData(ArrayList<Pair> pieceAndButtonPlaces) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < PiecePlaceEnum.values().length - 1; i++) {
            for (int j = 0; j < ButtonPlaceEnum.values().length - 1; j++) {
                PiecePlaceEnum piecePlaceEnum = PiecePlaceEnum.getEnum(i);
                ButtonPlaceEnum buttonPlaceEnum = ButtonPlaceEnum.getEnum(j);
                if (piecePlaceEnum.pieceNumber() == buttonPlaceEnum.buttonNumber() ||
                        buttonPlaceEnum == ButtonPlaceEnum.Horizontal ||
                        buttonPlaceEnum == ButtonPlaceEnum.Vertical) {
                    pieceAndButtonPlaces.add(new Pair(piecePlaceEnum, buttonPlaceEnum));
                    stringList.add(piecePlaceEnum + " " + buttonPlaceEnum);
                    if (piecePlaceEnum.getValue() < PiecePlaceEnum.HAM_1.getValue() ||
                            piecePlaceEnum == PiecePlaceEnum.Share ||
                            piecePlaceEnum == PiecePlaceEnum.Custom ||
                            buttonPlaceEnum.getValue() < ButtonPlaceEnum.HAM_1.getValue()) {
                        pieceAndButtonPlaces.remove(pieceAndButtonPlaces.size() - 1);
                        stringList.remove(stringList.size() - 1);
                    }
                }
            }
        }
        return stringList;
    }

    /**
     * Created when the class is initialized, and the private constructor keeps it the only
     * instance; no method reads instance state.
     */
    private static BuilderManager ourInstance = new BuilderManager();

    public static BuilderManager getInstance() {
        return ourInstance;
    }

    private BuilderManager() {
    }
}
