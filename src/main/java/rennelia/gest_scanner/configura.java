/*
 * Screen that builds a BA holding its own subs and loads the "configura" layout with it; its
 * btn_salir click sub finishes the activity. main's menu1 opens it.
 */
package rennelia.gest_scanner;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class configura extends Activity {
public Common __c = null;
public static Object getObject() {
return configura.class;
}
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
BA ba = new BA(null, this, null, "rennelia.gest_scanner.configura");
// The sub table is filled before the layout is loaded with this BA.
ba.loadHtSubs(configura.class);
new ActivityWrapper(this).LoadLayout("configura", ba);
}
public String  _btn_salir_click() throws Exception{
finish();
return "";
}
}
