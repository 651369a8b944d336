/*
 * Lays out a transfer screen. A full-screen background image sits behind a row of three images,
 * the middle one centred on the screen and its neighbours flush against its sides, and a second
 * set of three images shares the middle image's top. A wide view is centred, and two buttons sit
 * in the bottom corners. Sizes are read back after the library pass, so each name must be in the
 * map.
 */
package rennelia.gest_scanner.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_transferencia_0 {

    public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        
        LayoutBuilder.setScaleRate(0.3D);
        
        LayoutBuilder.setScaleRate(1.0D);
        
        LayoutBuilder.scaleAll(views);
        
        views.get("imageview1").vw.setTop(((int)(0.0D)));
        
        views.get("imageview1").vw.setHeight((int)((1.0D * height) - (0.0D)));
        
        views.get("imageview1").vw.setLeft((int)(0.0D * width));
        
        views.get("imageview1").vw.setWidth((int)((1.0D * width) - (0.0D * width)));
        
        views.get("imageview3").vw.setLeft((int)((0.5D * width) - ((views.get("imageview3").vw.getWidth()) / 2)));
        
        // imageview2 ends exactly where imageview3 begins, and imageview4 starts at its right
        // edge, so both depend on imageview3 being centred first.
        views.get("imageview2").vw.setLeft((int)(((views.get("imageview3").vw.getLeft())) - ((views.get("imageview2").vw.getWidth()))));
        
        views.get("imageview4").vw.setLeft(((int)(((views.get("imageview3").vw.getLeft())) + ((views.get("imageview3").vw.getWidth())))));
        
        views.get("imag2").vw.setTop(((views.get("imageview3").vw.getTop())));
        
        views.get("imag1").vw.setTop(((views.get("imageview3").vw.getTop())));
        
        views.get("imag3").vw.setTop(((views.get("imageview3").vw.getTop())));
        
        // imag2 is centred on the screen by its own width, while imag1 and imag3 hug imageview3's
        // edges, not imag2's.
        views.get("imag2").vw.setLeft((int)((0.5D * width) - ((views.get("imag2").vw.getWidth()) / 2)));
        
        views.get("imag1").vw.setLeft((int)(((views.get("imageview3").vw.getLeft())) - ((views.get("imag1").vw.getWidth()))));
        
        views.get("imag3").vw.setLeft(((int)(((views.get("imageview3").vw.getLeft())) + ((views.get("imageview3").vw.getWidth())))));
        
        views.get("incremento").vw.setWidth((int)((0.9D * width)));
        
        views.get("incremento").vw.setLeft((int)((0.5D * width) - ((views.get("incremento").vw.getWidth()) / 2)));
        
        views.get("btn_upload").vw.setLeft((int)((0.05D * width)));
        
        // Bottom edges sit at 95% of the height: height 800 and button height 60 give top 700.
        views.get("btn_upload").vw.setTop(((int)(((0.95D * height)) - (((views.get("btn_upload").vw.getHeight()))))));
        
        views.get("btn_salir").vw.setLeft(((int)(((1.0D * width)) - (((views.get("btn_salir").vw.getWidth())) + (((0.05D) * width))))));
        
        views.get("btn_salir").vw.setTop(((int)(((0.95D * height)) - (((views.get("btn_salir").vw.getHeight()))))));
    }
}
