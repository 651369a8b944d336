/*
 * Transfer screen opened by main's menu3. It registers its subs in a BA, then loads the layout
 * named "transferencia_0" with that BA; btn_salir's click sub finishes the activity.
 */
package rennelia.gest_scanner;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class transferencia extends Activity {
public Common __c = null;
public static Object getObject() {
return transferencia.class;
}
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
BA ba = new BA(null, this, null, "rennelia.gest_scanner.transferencia");
ba.loadHtSubs(transferencia.class);
new ActivityWrapper(this).LoadLayout("transferencia_0", ba);
}
public String  _btn_salir_click() throws Exception{
finish();
return "";
}
}
