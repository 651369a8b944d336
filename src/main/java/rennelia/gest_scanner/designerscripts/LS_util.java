/*
 * Lays out a simple screen with a full-screen background image and two buttons, one 5% of the
 * width in from the left and one 5% in from the right, both with their bottom edges at 95% of the
 * height. Button sizes come from the library pass, so the names must exist in the map.
 */
package rennelia.gest_scanner.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_util {

    public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        
        LayoutBuilder.setScaleRate(0.3D);
        
        LayoutBuilder.setScaleRate(1.0D);
        
        LayoutBuilder.scaleAll(views);
        
        views.get("imageview1").vw.setTop(((int)(0.0D)));
        
        views.get("imageview1").vw.setHeight(((int)(((1.0D * height)) - ((0.0D)))));
        
        views.get("imageview1").vw.setLeft(((int)(((0.0D) * width))));
        
        views.get("imageview1").vw.setWidth(((int)(((1.0D * width)) - ((0.0D) * width))));
        
        views.get("btn_acepta").vw.setLeft((int)((0.05D * width)));
        
        views.get("btn_acepta").vw.setTop(((int)(((0.95D * height)) - (((views.get("btn_acepta").vw.getHeight()))))));
        
        views.get("btn_salir").vw.setLeft(((int)(((1.0D * width)) - (((views.get("btn_salir").vw.getWidth())) + (((0.05D) * width))))));
        
        views.get("btn_salir").vw.setTop(((int)(((0.95D * height)) - (((views.get("btn_salir").vw.getHeight()))))));
    }
}
