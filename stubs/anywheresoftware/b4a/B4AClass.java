// Stand-in for the anywheresoftware.b4a runtime's B4AClass, which no registry serves:
// the base of a class module, holding the module's BA.
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
