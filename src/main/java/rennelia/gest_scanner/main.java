/*
 * Start screen. It loads the "men" layout, and its four menu click subs start configura, proceso,
 * transferencia or utilidades on top of this menu, which stays open beneath them.
 */
package rennelia.gest_scanner;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class main extends Activity {
public Common __c = null;
public static Object getObject() {
return main.class;
}
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
BA ba = new BA(null, this, null, "rennelia.gest_scanner.main");
// Registers the _menuN_click methods as subs menu1_click to menu4_click before the layout is
// loaded with this BA, so clicks on the views tagged menu1 to menu4 reach them, as ScannerAppTest
// checks.
ba.loadHtSubs(main.class);
new ActivityWrapper(this).LoadLayout("men", ba);
}
public String  _menu1_click() throws Exception{
startActivity(new android.content.Intent(this, configura.class));
return "";
}
public String  _menu2_click() throws Exception{
startActivity(new android.content.Intent(this, proceso.class));
return "";
}
public String  _menu3_click() throws Exception{
startActivity(new android.content.Intent(this, transferencia.class));
return "";
}
public String  _menu4_click() throws Exception{
startActivity(new android.content.Intent(this, utilidades.class));
return "";
}
}
