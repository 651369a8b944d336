/*
 * Lays out a menu screen: a full-screen background image, three views centred horizontally, and
 * four menu entries along the bottom of the background, with three packed from the left and one
 * pinned to the right. Placement reads sizes back from views, so every name used must be present
 * in the map.
 */
package rennelia.gest_scanner.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_men {

    public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        
        LayoutBuilder.setScaleRate(0.3D);
        
        LayoutBuilder.setScaleRate(1.0D);
        
        LayoutBuilder.scaleAll(views);
        
        views.get("imageview1").vw.setTop(((int)(0.0D)));
        
        views.get("imageview1").vw.setHeight((int)((1.0D * height) - (0.0D)));
        
        views.get("imageview1").vw.setLeft((int)(0.0D * width));
        
        views.get("imageview1").vw.setWidth((int)((1.0D * width) - (0.0D * width)));
        
        // Centring subtracts half the view's own width from the middle of the screen, so that
        // width must already be final.
        views.get("label1").vw.setLeft((int)((0.5D * width) - ((views.get("label1").vw.getWidth()) / 2)));
        
        views.get("menu0").vw.setLeft((int)((0.5D * width) - ((views.get("menu0").vw.getWidth()) / 2)));
        
        views.get("imageview2").vw.setLeft((int)((0.5D * width) - ((views.get("imageview2").vw.getWidth()) / 2)));
        
        // Bottom edges sit 30*scale above the background's bottom: height 800, scale 2 and entry
        // height 100 give top 800 - 60 - 100 = 640.
        views.get("menu1").vw.setTop(((int)(((views.get("imageview1").vw.getTop())) + ((views.get("imageview1").vw.getHeight())) - (30d*scale) - (((views.get("menu1").vw.getHeight()))))));
        
        views.get("menu2").vw.setTop(((int)(((views.get("imageview1").vw.getTop())) + ((views.get("imageview1").vw.getHeight())) - (30d*scale) - (((views.get("menu2").vw.getHeight()))))));
        
        views.get("menu3").vw.setTop(((int)(((views.get("imageview1").vw.getTop())) + ((views.get("imageview1").vw.getHeight())) - (30d*scale) - (((views.get("menu3").vw.getHeight()))))));
        
        views.get("menu4").vw.setTop(((int)(((views.get("imageview1").vw.getTop())) + ((views.get("imageview1").vw.getHeight())) - (30d*scale) - (((views.get("menu4").vw.getHeight()))))));
        
        views.get("menu1").vw.setLeft(((int)(((views.get("imageview1").vw.getLeft())) + (20d*scale))));
        
        // menu2 and menu3 each start 5*scale after the right edge of the entry before them, so
        // menu1 must be placed first.
        views.get("menu2").vw.setLeft(((int)(((views.get("menu1").vw.getLeft())) + ((views.get("menu1").vw.getWidth())) + (5d*scale))));
        
        views.get("menu3").vw.setLeft(((int)(((views.get("menu2").vw.getLeft())) + ((views.get("menu2").vw.getWidth())) + (5d*scale))));
        
        // The right edge is held 30*scale from the background's right edge, independent of the
        // other entries.
        views.get("menu4").vw.setLeft(((int)(((views.get("imageview1").vw.getLeft())) + ((views.get("imageview1").vw.getWidth())) - (30d*scale) - (((views.get("menu4").vw.getWidth()))))));
    }
}
