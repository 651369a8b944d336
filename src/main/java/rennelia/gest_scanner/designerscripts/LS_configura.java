/*
 * Positions the views of one screen for a given size in pixels and density scale: a full-screen
 * background image, a panel centred near the top, a left-aligned column of labels and fields
 * stacked downward, an exit button near the bottom right, and two controls beside labels near the
 * panel's bottom. Each step reads earlier results back through getTop, getHeight, getLeft and
 * getWidth, so the order of the statements is part of the layout. Every name looked up must be in
 * views, because LinkedHashMap.get gives null for an absent key and the .vw access then throws
 * NullPointerException.
 */
package rennelia.gest_scanner.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_configura {

    public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        
        LayoutBuilder.setScaleRate(0.3D);
        
        LayoutBuilder.setScaleRate(1.0D);
        
        // Runs over the whole map before any explicit placement, so the sizes read back below are
        // the ones it leaves.
        LayoutBuilder.scaleAll(views);
        
        views.get("imageview1").vw.setTop(((int)(0.0D)));
        
        views.get("imageview1").vw.setHeight(((int)(((1.0D * height)) - ((0.0D)))));
        
        views.get("imageview1").vw.setLeft(((int)(((0.0D) * width))));
        
        views.get("imageview1").vw.setWidth(((int)(((1.0D * width)) - ((0.0D) * width))));
        
        views.get("panel1").vw.setTop(((int)(((views.get("imageview1").vw.getTop())) + (((0.04D) * height)))));
        
        views.get("panel1").vw.setHeight(((int)((0.9D * height))));
        
        views.get("panel1").vw.setWidth((int)((0.9D * width)));
        
        // Centres panel1 using the width just set: with width 480 the panel is 432 wide and its
        // left is 240 - 216 = 24.
        views.get("panel1").vw.setLeft(((int)(((0.5D * width)) - (((views.get("panel1").vw.getWidth())) / 2))));
        
        views.get("servidor").vw.setLeft((int)((5.0d*scale)));
        
        // Every item of the column shares servidor's left edge, so servidor must be placed first.
        views.get("label1").vw.setLeft(((views.get("servidor").vw.getLeft())));
        
        views.get("label4").vw.setLeft(((views.get("servidor").vw.getLeft())));
        
        views.get("dir").vw.setLeft(((views.get("servidor").vw.getLeft())));
        
        views.get("label2").vw.setLeft(((views.get("servidor").vw.getLeft())));
        
        views.get("separador").vw.setLeft(((views.get("servidor").vw.getLeft())));
        
        views.get("label6").vw.setLeft(((views.get("servidor").vw.getLeft())));
        
        views.get("lote").vw.setLeft(((views.get("servidor").vw.getLeft())));
        
        views.get("label1").vw.setTop((int)((0.01D * height)));
        
        views.get("servidor").vw.setTop((int)(((views.get("label1").vw.getTop())) + ((views.get("label1").vw.getHeight()))));
        
        // Each item starts at the bottom of the one above, some with a 1*scale gap: with scale 2
        // and servidor at top 40 and height 50, label4 starts at 92.
        views.get("label4").vw.setTop(((int)((((views.get("servidor").vw.getTop())) + ((views.get("servidor").vw.getHeight())) + (1.0D*scale)))));
        
        views.get("dir").vw.setTop(((int)(((views.get("label4").vw.getTop())) + ((views.get("label4").vw.getHeight())))));
        
        views.get("label2").vw.setTop(((int)((((views.get("dir").vw.getTop())) + ((views.get("dir").vw.getHeight())) + (1.0D*scale)))));
        
        views.get("separador").vw.setTop(((int)((((views.get("label2").vw.getTop())) + ((views.get("label2").vw.getHeight())) + (1.0D*scale)))));
        
        views.get("label6").vw.setTop(((int)((((views.get("separador").vw.getTop())) + ((views.get("separador").vw.getHeight())) + (1.0D*scale)))));
        
        views.get("lote").vw.setTop(((int)((((views.get("label6").vw.getTop())) + ((views.get("label6").vw.getHeight())) + (1.0D*scale)))));
        
        // The right edge stops 10% of the width short of the screen edge: width 480 and button
        // width 100 give left 480 - (100 + 48) = 332.
        views.get("btn_salir").vw.setLeft(((int)(((1.0D * width)) - (((views.get("btn_salir").vw.getWidth())) + (((0.1D) * width))))));
        
        views.get("btn_salir").vw.setTop(((int)(((0.95D * height)) - (((views.get("btn_salir").vw.getHeight()))))));
        
        // label3's bottom sits 50*scale above panel1's bottom, using panel1's final top and
        // height.
        views.get("label3").vw.setTop(((int)((((views.get("panel1").vw.getTop())) + ((views.get("panel1").vw.getHeight())) - (50d*scale) - (((views.get("label3").vw.getHeight())))))));
        
        views.get("label5").vw.setTop(((int)(((views.get("label3").vw.getTop())) + ((views.get("label3").vw.getHeight())))));
        
        views.get("son").vw.setTop(((int)((((views.get("panel1").vw.getTop())) + ((views.get("panel1").vw.getHeight())) - (100d*scale) - (((views.get("son").vw.getHeight())))))));
        
        views.get("freq").vw.setTop(((int)(((views.get("label3").vw.getTop())) + ((views.get("label3").vw.getHeight())) - (((views.get("freq").vw.getHeight()))))));
        
        views.get("son").vw.setLeft(((int)(((views.get("label3").vw.getLeft())) + ((views.get("label3").vw.getWidth())))));
        
        views.get("freq").vw.setLeft(((int)(((views.get("label5").vw.getLeft())) + ((views.get("label5").vw.getWidth())))));
        
        // Recentres son on label3's row, replacing the top set earlier; its left follows label3's
        // right edge.
        views.get("son").vw.setTop(((int)(((views.get("label3").vw.getTop())) + (((views.get("label3").vw.getHeight())) / 2) - (((views.get("son").vw.getHeight())) / 2))));
        
        views.get("freq").vw.setTop(((int)(((views.get("label5").vw.getTop())) + (((views.get("label5").vw.getHeight())) / 2) - (((views.get("freq").vw.getHeight())) / 2))));
    }
}
