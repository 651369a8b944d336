/*
 * Builds a panel that slides in from one screen edge, chosen as L, R, T or B, together with a pull
 * tab that stays partly visible while the panel is hidden and a dimming full-screen overlay behind
 * it. _initialize must run first: it places the panel and tab just off screen and stores that
 * closed offset in _position. A tab click or an overlay touch starts a 10 ms timer whose tick
 * moves the panel 30 dip per step toward open or closed, as _isopen says, and stops at the end.
 * Tiles added with _addtile report their id to the caller's <eventname>_Click sub through a
 * delayed call.
 */
package jalsalin.sliding.dashboard;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidingdashboard extends B4AClass.ImplB4AClass{
    /**
     * Shared by all instances: the first instance loads the sub-name-to-method table by reflection
     * and later instances reuse it.
     */
    static private HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance, so a repeated _initialize keeps it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "jalsalin.sliding.dashboard.slidingdashboard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs on every call, so a second _initialize replaces the timer, views and tiles and
        // clears _isopen.
        _class_globals();
    }


public Common __c = null;
public Timer _animationtimer = null;
/**
 * Leading coordinate of the panel in pixels: Left for L and R, Top for T and B. The tick applies
 * it first and steps it afterwards.
 */
public int _position = 0;
public de.amberhome.dashboard.DashboardWrapper _dashboard = null;
public anywheresoftware.b4a.objects.PanelWrapper _dummypanel = null;
/**
 * Module that receives the tile click callback, paired with _ceventname.
 */
public Object _cmodule = null;
public String _ceventname = "";
/**
 * Upper-cased side letter; only L, R, T and B place or move anything.
 */
public String _cdashboardposition = "";
/**
 * Fixed at 21 slots by _class_globals, so tile ids run from 0 to 20.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _tile = null;
public anywheresoftware.b4a.objects.PanelWrapper _pulltab = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _pulltabcanvas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pulltabbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pulltabrect = null;
public boolean _isopen = false;

/**
 * An id outside 0 to 20 throws on the array access. The id is stored as the tile's tag so
 * _tile_click can pass it back, and x and y go straight to the dashboard's AddView.
 */
public String  _addtile(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _picture,int _x,int _y,int _id) throws Exception{
_tile[_id].Initialize(ba,"Tile");
_tile[_id].SetBackgroundImage((android.graphics.Bitmap)(_picture.getObject()));
_tile[_id].setTag((Object)(_id));
_dashboard.AddView((android.view.View)(_tile[_id].getObject()),_x,_y);
return "";
}
/**
 * Each tick first places the panel at the current _position, then steps it 30 dip and clamps at
 * the end, so the view lags one step behind. With 1 dip = 1 px and an L panel 90 wide: -90 → left
 * -90, pos -60; left -60, pos -30; left -30, pos 0; left 0, pos 30 clamped to 0, open, timer
 * stopped: four ticks.
 */
public String  _animationtimer_tick() throws Exception{
// Lets pending UI events run between steps.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Left side: closed at -width, open at 0.
if ((_cdashboardposition).equals("L")) { 
_dashboard.setLeft(_position);
// The tab is 100 dip wide and starts 60 dip before the panel's right edge, so 40 dip always sticks
// out past it.
_pulltab.setLeft((int) ((_dashboard.getLeft()+_dashboard.getWidth())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))));
if (_isopen==anywheresoftware.b4a.keywords.Common.False) { 
_position = (int) (_position+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Overshoot past 0 is clamped, and the panel is redrawn at the exact open spot before the timer
// stops.
if (_position>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))) { 
_position = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_dashboard.setLeft(_position);
_pulltab.setLeft((int) ((_dashboard.getLeft()+_dashboard.getWidth())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))));
_isopen = anywheresoftware.b4a.keywords.Common.True;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_position = (int) (_position-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Closing ends once the step passes -width; the panel is set exactly at -width and the overlay is
// hidden.
if (_position<-_dashboard.getWidth()) { 
_dashboard.setLeft(-_dashboard.getWidth());
_pulltab.setLeft((int) ((_dashboard.getLeft()+_dashboard.getWidth())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))));
_isopen = anywheresoftware.b4a.keywords.Common.False;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
// Right side mirrors the left: closed at screen width, open at screen width minus panel width,
// with the tab 40 dip left of the panel.
if ((_cdashboardposition).equals("R")) { 
_dashboard.setLeft(_position);
_pulltab.setLeft((int) ((_dashboard.getLeft())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
if (_isopen==anywheresoftware.b4a.keywords.Common.False) { 
_position = (int) (_position-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Example: screen 720 px, panel 300 px, so opening stops at 420.
if (_position<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_dashboard.getWidth()) { 
_position = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_dashboard.getWidth());
_dashboard.setLeft(_position);
_pulltab.setLeft((int) ((_dashboard.getLeft())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
_isopen = anywheresoftware.b4a.keywords.Common.True;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_position = (int) (_position+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_position>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)) { 
_position = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_dashboard.setLeft(_position);
_pulltab.setLeft((int) ((_dashboard.getLeft())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
_isopen = anywheresoftware.b4a.keywords.Common.False;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
// Top side is the vertical form of L: Top runs from -height (closed) to 0 (open).
if ((_cdashboardposition).equals("T")) { 
_dashboard.setTop(_position);
_pulltab.setTop((int) ((_dashboard.getTop()+_dashboard.getHeight())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))));
if (_isopen==anywheresoftware.b4a.keywords.Common.False) { 
_position = (int) (_position+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_position>0) { 
_position = (int) (0);
_dashboard.setTop(_position);
_pulltab.setTop((int) ((_dashboard.getTop()+_dashboard.getHeight())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))));
_isopen = anywheresoftware.b4a.keywords.Common.True;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_position = (int) (_position-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_position<-_dashboard.getHeight()) { 
_dashboard.setTop(-_dashboard.getHeight());
_pulltab.setTop((int) ((_dashboard.getTop()+_dashboard.getHeight())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))));
_isopen = anywheresoftware.b4a.keywords.Common.False;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
// Bottom side mirrors T: closed at screen height, open at screen height minus panel height, with
// the tab 40 dip above the panel.
if ((_cdashboardposition).equals("B")) { 
_dashboard.setTop(_position);
_pulltab.setTop((int) ((_dashboard.getTop())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
if (_isopen==anywheresoftware.b4a.keywords.Common.False) { 
_position = (int) (_position-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_position<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_dashboard.getHeight()) { 
_position = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_dashboard.getHeight());
_dashboard.setTop(_position);
_pulltab.setTop((int) ((_dashboard.getTop())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
_isopen = anywheresoftware.b4a.keywords.Common.True;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_position = (int) (_position+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_position>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)) { 
_dashboard.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)));
_pulltab.setTop((int) ((_dashboard.getTop())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
_isopen = anywheresoftware.b4a.keywords.Common.False;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
/**
 * Resets every field; called from innerInitialize before any view is set up.
 */
public String  _class_globals() throws Exception{
_animationtimer = new Timer();
_position = 0;
_dashboard = new de.amberhome.dashboard.DashboardWrapper();
_dummypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cmodule = new Object();
_ceventname = "";
_cdashboardposition = "";
// Every slot gets a wrapper now, so _addtile only has to Initialize it.
_tile = new anywheresoftware.b4a.objects.PanelWrapper[(int) (21)];
{
int d0 = _tile.length;
for (int i0 = 0;i0 < d0;i0++) {
_tile[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_pulltab = new anywheresoftware.b4a.objects.PanelWrapper();
_pulltabcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pulltabbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pulltabrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_isopen = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Snaps the panel shut at once, with no animation, and leaves state as a finished closing tick
 * would.
 */
public String  _close() throws Exception{
// switchObjectToInt gives the index of the matching letter; with no match no case runs, but the
// flags below are still reset.
final int switchVar0 = BA.switchObjectToInt(_cdashboardposition,"L","R","T","B");
switch (switchVar0) {
case 0:
_position = (int) (-_dashboard.getWidth());
_dashboard.setLeft(_position);
_pulltab.setLeft((int) ((_dashboard.getLeft()+_dashboard.getWidth())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))));
 break;
case 1:
_position = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_dashboard.setLeft(_position);
_pulltab.setLeft((int) ((_dashboard.getLeft())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
 break;
case 2:
_position = (int) (-_dashboard.getHeight());
_dashboard.setTop(_position);
_pulltab.setTop((int) ((_dashboard.getTop()+_dashboard.getHeight())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))));
 break;
case 3:
_position = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_dashboard.setTop(_position);
_pulltab.setTop((int) ((_dashboard.getTop())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
 break;
}
;
_isopen = anywheresoftware.b4a.keywords.Common.False;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fires for any touch action; with the panel open the tick then slides it closed.
 */
public String  _dummypanel_touch(int _action,float _x,float _y) throws Exception{
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sets up all views and must precede any other call. width and height are the panel size in
 * pixels, imglocation is an optional asset name, and dashboardposition is the side letter in
 * either case.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _frm,Object _module,String _eventname,int _color,String _imglocation,int _width,int _height,String _dashboardposition) throws Exception{
innerInitialize(_ba);
_cmodule = _module;
// The callback name is built once here, e.g. eventname "Menu" gives "Menu_Click".
_ceventname = _eventname+"_Click";
_cdashboardposition = _dashboardposition.toUpperCase();
// The timer stays idle until a tab click or overlay touch enables it.
_animationtimer.Initialize(ba,"AnimationTimer",(long) (10));
_dummypanel.Initialize(ba,"DummyPanel");
_pulltab.Initialize(ba,"PullTab");
// The panel is given no event name and raises no events of its own.
_dashboard.Initialize(ba,"");
_dashboard.setColor(_color);
// A blank or whitespace-only name skips the background image and keeps only the colour.
if (anywheresoftware.b4a.keywords.Common.Not((_imglocation.trim()).equals(""))) { 
_dashboard.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imglocation).getObject()));
 };
// Added before the panel and tab so they draw above the overlay.
_frm.AddView((android.view.View)(_dummypanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Black at alpha 160 of 255 dims the screen while the panel is out.
_dummypanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// rotation of the pull tab image, depending on the docking side
String _degree = "";
if ((_cdashboardposition).equals("L")) { 
// The panel is centred vertically: screen 800 px high, height 400, gives top 200.
_frm.AddView((android.view.View)(_dashboard.getObject()),-_width,(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_height)/(double)2),_width,_height);
// The tab is a 100 dip square, also centred on the screen's vertical axis.
_frm.AddView((android.view.View)(_pulltab.getObject()),(int) ((_dashboard.getLeft()+_dashboard.getWidth())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_position = (int) (-_width);
_degree = BA.NumberToString(270);
 };
if ((_cdashboardposition).equals("R")) { 
_frm.AddView((android.view.View)(_dashboard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_height)/(double)2),_width,_height);
_frm.AddView((android.view.View)(_pulltab.getObject()),(int) ((_dashboard.getLeft())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_position = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_degree = BA.NumberToString(90);
 };
// Top and bottom panels are centred horizontally instead, starting just above or below the screen.
if ((_cdashboardposition).equals("T")) { 
_frm.AddView((android.view.View)(_dashboard.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_width)/(double)2),-_height,_width,_height);
_frm.AddView((android.view.View)(_pulltab.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)2),(int) ((_dashboard.getTop()+_dashboard.getHeight())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_position = (int) (-_height);
_degree = BA.NumberToString(0);
 };
if ((_cdashboardposition).equals("B")) { 
_frm.AddView((android.view.View)(_dashboard.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_width)/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),_width,_height);
_frm.AddView((android.view.View)(_pulltab.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)2),(int) ((_dashboard.getTop())-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_position = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_degree = BA.NumberToString(180);
 };
// The tab image is drawn once onto the tab's own canvas, rotated so it points away from the docked
// edge.
_pulltabcanvas.Initialize((android.view.View)(_pulltab.getObject()));
_pulltabbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DashboardPullTab.png");
// Destination rectangle covers the whole tab; a null source rectangle draws the full bitmap.
_pulltabrect.Initialize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_pulltab.getWidth(),_pulltab.getHeight());
_pulltabcanvas.DrawBitmapRotated((android.graphics.Bitmap)(_pulltabbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_pulltabrect.getObject()),(float)(Double.parseDouble(_degree)));
return "";
}
/**
 * Opens or closes the panel depending on _isopen; the overlay is shown in both cases and hidden
 * only when closing ends.
 */
public String  _pulltab_click() throws Exception{
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Clicking a tile also starts the timer, which closes the open panel.
 */
public String  _tile_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tile panel that was clicked, so its tag holds the id given to _addtile.
_sender.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The callback is skipped if the module has no matching sub. CallSubDelayed2 queues it to run
// after the current event, passing the tile id.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_cmodule,_ceventname)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_cmodule,_ceventname,_sender.getTag());
 };
return "";
}
}
