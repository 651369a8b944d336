/*
 * Holds two layout routines for a list screen. LS_general fills the screen with a background
 * image, puts a panel at the top and a button bar at the bottom, stretches the scroll list over
 * the gap between them with a label just above the bar, and spaces the bar's buttons from left to
 * right. LS_320x480_1 only computes a size ratio against a 320 by 480 reference.
 */
package rennelia.gest_scanner.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_proceso {

    public static void LS_320x480_1( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        
        LayoutBuilder.setScaleRate(0.3D);
        
        // The sum of width and height over the scaled reference sum, minus one: width 480, height
        // 800 and scale 1.5 give 1280 / 1200 - 1, about 0.067. The value passes through the
        // library's string form before it is parsed.
        double senSL = Double.parseDouble(BA.NumberToString((1.0D * width + 1.0D * height) / (320d*scale + 480d*scale) - 1.0D));
        // the result is computed but not applied
        BA.NumberToString(Double.parseDouble("0.2") * senSL + 1.0D);
    }

    public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        
        LayoutBuilder.setScaleRate(0.3D);
        
        LayoutBuilder.setScaleRate(1.0D);
        
        LayoutBuilder.scaleAll(views);
        
        views.get("imageview1").vw.setTop(((int)(0.0D)));
        
        views.get("imageview1").vw.setHeight((int)((1.0D * height) - (0.0D)));
        
        views.get("imageview1").vw.setLeft((int)(0.0D * width));
        
        views.get("imageview1").vw.setWidth((int)((1.0D * width) - (0.0D * width)));
        
        // The top offset is taken as 4% of the width.
        views.get("pn_up").vw.setTop((int)((0.04D * width)));
        
        views.get("pn_up").vw.setWidth((int)((0.9D * width)));
        
        views.get("pn_up").vw.setLeft(((int)(((0.5D * width)) - (((views.get("pn_up").vw.getWidth())) / 2))));
        
        views.get("pn_down").vw.setTop(((int)(((0.96D * height)) - (((views.get("pn_down").vw.getHeight()))))));
        
        views.get("pn_down").vw.setWidth((int)((0.94D * width)));
        
        views.get("pn_down").vw.setLeft((int)(((1.0D * width) - (views.get("pn_down").vw.getWidth())) / 2d));
        
        views.get("scvlist").vw.setTop(((int)(((views.get("pn_up").vw.getTop())) + ((views.get("pn_up").vw.getHeight())) + (5d*scale))));
        
        // The height runs from 5*scale below pn_up's bottom to 35*scale above pn_down's top. With
        // width 480, height 800, scale 1, pn_up 50 high and pn_down 60 high, pn_up's top is 19,
        // pn_down's top is 708, and the list gets top 74 and height 599.
        views.get("scvlist").vw.setHeight(((int)(((views.get("pn_down").vw.getTop())) - ((35d*scale)) - (((views.get("pn_up").vw.getTop())) + ((views.get("pn_up").vw.getHeight())) + (5d*scale)))));
        
        views.get("scvlist").vw.setWidth((int)((0.9D * width)));
        
        views.get("scvlist").vw.setLeft((int)((0.05D * width)));
        
        views.get("lb_sort").vw.setTop(((int)(((views.get("pn_down").vw.getTop())) - ((35d*scale)))));
        
        views.get("lb_sort").vw.setWidth((int)((0.9D * width)));
        
        views.get("lb_sort").vw.setLeft((int)((0.05D * width)));
        
        // At 30*scale high, the label leaves a 5*scale gap above pn_down.
        views.get("lb_sort").vw.setHeight((int)((30d*scale)));
        
        views.get("btn_mas").vw.setLeft((int)((10d*scale)));
        
        views.get("btn_mas").vw.setTop((int)(0d));
        
        // Buttons chain from left to right with 20*scale gaps, and each reads the previous
        // button's final left, so their order matters.
        views.get("btn_menos").vw.setLeft(((int)(((views.get("btn_mas").vw.getLeft())) + ((views.get("btn_mas").vw.getWidth())) + (20d*scale))));
        
        views.get("btn_menos").vw.setTop((int)(0d));
        
        views.get("btn_acepta").vw.setLeft(((int)(((views.get("btn_menos").vw.getLeft())) + ((views.get("btn_menos").vw.getWidth())) + (20d*scale))));
        
        views.get("btn_acepta").vw.setTop((int)(0d));
        
        views.get("btn_cancela").vw.setLeft(((int)(((views.get("btn_acepta").vw.getLeft())) + ((views.get("btn_acepta").vw.getWidth())) + (20d*scale))));
        
        views.get("btn_cancela").vw.setTop((int)(0d));
        
        // Measured against pn_down's width rather than the screen's, with a 20*scale margin on the
        // right.
        views.get("btn_salir").vw.setLeft(((int)(((views.get("pn_down").vw.getWidth())) - (((views.get("btn_salir").vw.getWidth())) + (20d*scale)))));
        
        views.get("btn_salir").vw.setTop((int)(0d));
        
        views.get("btn_sub").vw.setLeft(((int)(((views.get("pn_up").vw.getWidth())) - (((views.get("btn_sub").vw.getWidth())) + (5d*scale)))));
        
        // btn_add sits 5*scale to the left of btn_sub, so btn_sub is placed first.
        views.get("btn_add").vw.setLeft(((int)(((views.get("btn_sub").vw.getLeft())) - (5d*scale) - (((views.get("btn_add").vw.getWidth()))))));
    }
}
