/*
 * Static text helpers for a B4A code module: left and right slices that clamp their count,
 * trimming, right-aligned padding to fixed widths, date assembly, centring on a 32 character line,
 * first-match replace, word capitalisation, lenient number parsing and a letter-and-digit mapping
 * that ends in a 14 digit number. Most helpers are built on _izquierda, _derecha, _buscar and
 * _longitud, so their clamping rules reach every caller. No method reads or writes the fields, so
 * calls need no order and share no state.
 */
package rennelia.gest_scanner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

public class ScannerTextUtils {
	private static ScannerTextUtils mostCurrent = new ScannerTextUtils();
	/**
	 * References to Common and the app's other modules; they stay null and no method here reads
	 * them.
	 */
	public Common __c = null;
	public rennelia.gest_scanner.main _main = null;
	public rennelia.gest_scanner.configura _configura = null;
	public rennelia.gest_scanner.proceso _proceso = null;
	public rennelia.gest_scanner.ini _inifile = null;
	public rennelia.gest_scanner.transferencia _transferencia = null;
	public rennelia.gest_scanner.utilidades _utilidades = null;
public static Object getObject() {
		// A code module has no instance to hand out, so this always throws.
		throw new RuntimeException("Code module does not support this method.");
}
public static String  _convertirfechacorta(BA ba,String _ano) throws Exception{
// Only a two character year gets the century, so "24" becomes "2024" while "2024" or "5" come back
// unchanged.
if (_longitud(ba,_ano)==2) { 
_ano = "20"+_ano;
 };
return _ano;
}
public static int  _buscar(BA ba,String _texto,String _textobusq) throws Exception{
// Zero-based index of the first match, or -1 when absent; callers test for greater than -1.
return _texto.indexOf(_textobusq);
}
// Position of sText in the list, or the list size when it is not there
public static int  _buscar_c(BA ba,List _lst,String _stext) throws Exception{
// With an empty list the loop never runs and 0 is returned, which equals the size. A result equal
// to getSize() means not found.
final int limit2 = _lst.getSize()-1;
int _icont;
for (_icont = 0; _icont <= limit2; _icont++) {
if (_lst.Get(_icont).equals(_stext)) { 
break;
 };
 }
return _icont;
}
public static boolean  _esblanco(BA ba,String _texto) throws Exception{
// Trimming first makes whitespace-only text count as blank.
return (_trim(ba,_texto).length()<1);
}
public static boolean  _existearchivo(BA ba,String _ruta) throws Exception{
// The empty directory argument means _ruta must hold the whole path.
return Common.File.Exists("",_ruta);
}
public static String  _formatofecha(BA ba,String _dia,String _mes,String _ano) throws Exception{
// Day and month get one leading zero and a two digit year gets "20"; "5","3","24" gives
// "05/03/2024".
if (_longitud(ba,_dia)==1) { 
_dia = "0"+_dia;
 };
if (_longitud(ba,_mes)==1) { 
_mes = "0"+_mes;
 };
if (_longitud(ba,_ano)==2) { 
_ano = "20"+_ano;
 };
return _dia+"/"+_mes+"/"+_ano;
}
public static String  _padder(BA ba,String _texto) throws Exception{
// By the argument order of _replace this swaps the first comma for a dot; text with more commas
// keeps the rest.
String _rtexto = _replace(ba,_texto,".",",");
// Right-aligns to 7 characters. The checks run in order and each pad lands exactly on 7, so later
// checks never fire again; "12.5" becomes "   12.5". Text of 7 or more characters is returned as
// is.
if (_longitud(ba,_rtexto)==0) { 
_rtexto = "       "+_rtexto;};
if (_longitud(ba,_rtexto)==1) { 
_rtexto = "      "+_rtexto;};
if (_longitud(ba,_rtexto)==2) { 
_rtexto = "     "+_rtexto;};
if (_longitud(ba,_rtexto)==3) { 
_rtexto = "    "+_rtexto;};
if (_longitud(ba,_rtexto)==4) { 
_rtexto = "   "+_rtexto;};
if (_longitud(ba,_rtexto)==5) { 
_rtexto = "  "+_rtexto;};
if (_longitud(ba,_rtexto)==6) { 
_rtexto = " "+_rtexto;};
if (_longitud(ba,_rtexto)==7) { 
};
if (_longitud(ba,_rtexto)==8) { 
};
if (_longitud(ba,_rtexto)==9) { 
};
if (_longitud(ba,_rtexto)==10) { 
};
return _rtexto;
}
public static String  _padder2(BA ba,String _texto) throws Exception{
// Same as _padder but trimmed after the swap and aligned to 6 characters, so "1.5" becomes "
// 1.5".
String _rtexto = _trim(ba,_replace(ba,_texto,".",","));
if (_longitud(ba,_rtexto)==0) { 
_rtexto = "      "+_rtexto;};
if (_longitud(ba,_rtexto)==1) { 
_rtexto = "     "+_rtexto;};
if (_longitud(ba,_rtexto)==2) { 
_rtexto = "    "+_rtexto;};
if (_longitud(ba,_rtexto)==3) { 
_rtexto = "   "+_rtexto;};
if (_longitud(ba,_rtexto)==4) { 
_rtexto = "  "+_rtexto;};
if (_longitud(ba,_rtexto)==5) { 
_rtexto = " "+_rtexto;};
if (_longitud(ba,_rtexto)==6) { 
};
return _rtexto;
}
public static String  _padizquierda3(BA ba,String _texto) throws Exception{
// Trims, then right-aligns to 4 characters; "7" becomes "   7" and longer text is left alone.
_texto = _trim(ba,_texto);
if (_longitud(ba,_texto)==0) { 
_texto = "    "+_texto;};
if (_longitud(ba,_texto)==1) { 
_texto = "   "+_texto;};
if (_longitud(ba,_texto)==2) { 
_texto = "  "+_texto;};
if (_longitud(ba,_texto)==3) { 
_texto = " "+_texto;};
if (_longitud(ba,_texto)==4) { 
};
if (_longitud(ba,_texto)==5) { 
};
if (_longitud(ba,_texto)==6) { 
};
return _texto;
}
// Centres the text on a 32 character line by prefixing spaces
public static String  _centrar(BA ba,String _texto) throws Exception{
// The cast truncates, so 10 characters give 11 spaces and 31 give 0. Text longer than 32 gives a
// negative count and no padding; empty text gives the maximum of 16.
int _espacios = (int) ((32L-_longitud(ba,_texto))/2.0);
String _rtexto;
if (_espacios==1) { 
_rtexto = " "+_texto;
 } else {
_rtexto = _texto;
 };
if (_espacios==2) { 
_rtexto = "  "+_rtexto;};
if (_espacios==3) { 
_rtexto = "   "+_rtexto;};
if (_espacios==4) { 
_rtexto = "    "+_rtexto;};
if (_espacios==5) { 
_rtexto = "     "+_rtexto;};
if (_espacios==6) { 
_rtexto = "      "+_rtexto;};
if (_espacios==7) { 
_rtexto = "       "+_rtexto;};
if (_espacios==8) { 
_rtexto = "        "+_rtexto;};
if (_espacios==9) { 
_rtexto = "         "+_rtexto;};
if (_espacios==10) { 
_rtexto = "          "+_rtexto;};
if (_espacios==11) { 
_rtexto = "           "+_rtexto;};
if (_espacios==12) { 
_rtexto = "            "+_rtexto;};
if (_espacios==13) { 
_rtexto = "             "+_rtexto;};
if (_espacios==14) { 
_rtexto = "              "+_rtexto;};
if (_espacios==15) { 
_rtexto = "               "+_rtexto;};
return _espacios==16 ? "                "+_rtexto : _rtexto;
}
public static String  _globals(BA ba) throws Exception{
return "";
}
public static String  _izquierda(BA ba,String _texto,long _icuales) throws Exception{
// The count is clamped to the length, so asking for more than there is returns the whole text.
if (_icuales>_texto.length()) { 
_icuales = _texto.length();};
return _texto.substring(0,(int) (_icuales));
}
public static long  _longitud(BA ba,String _texto) throws Exception{
return _texto.length();
}
public static String  _lowercase(BA ba,String _texto) throws Exception{
return _texto.toLowerCase();
}
public static String  _ltrim(BA ba,String _texto) throws Exception{
// _izquierda of empty text returns "", so the loop stops on all-space input with "". Only plain
// spaces are removed, not tabs.
while ((_izquierda(ba,_texto,1L).equals(" "))) {
_texto = _derecha(ba,_texto,_longitud(ba,_texto)-1);
 }
;
return _texto;
}
public static String  _padazero(BA ba,String _texto) throws Exception{
// Only one character text gets a zero, so "7" becomes "07" and "12" or "" stay as they are.
return ((_longitud(ba,_texto)==1?"0"+_texto:_texto));
}
public static String  _mid(BA ba,String _texto,int _i,int _j) throws Exception{
// Start is 1-based and _j is a length, so ("abcdef",2,3) gives "bcd"; there is no clamping, so
// running past the end throws.
return _texto.substring(_i-1,_i-1+_j);
}
public static String  _process_globals() throws Exception{
return "";
}
// Upper-cases the first letter of the text and of every word after a space
public static String  _capitalizar(BA ba,String _texto) throws Exception{
String _par;
String _letra;
while (_buscar(ba,_texto,BA.ObjectToString(Common.Chr(32)))>-1) {
_par = _mid(ba,_texto,_buscar(ba,_texto,BA.ObjectToString(Common.Chr(32)))+1,2);
_letra = _uppercase(ba,_derecha(ba,_par,1L));
// the space is swapped for Chr(160) so the loop moves on to the next word
_texto = _replace(ba,_texto,BA.ObjectToString(Common.Chr(160))+_letra,_par);
 }
;
// The first character is raised separately because it has no space before it; then every Chr(160)
// goes back to a space, giving "Ana Lopez". Chr(160) already in the input also ends up as a plain
// space.
String _rtexto = _uppercase(ba,_izquierda(ba,_texto,1L))+_derecha(ba,_texto,_longitud(ba,_texto)-1L);
while (_buscar(ba,_rtexto,BA.ObjectToString(Common.Chr(160)))>-1) {
_rtexto = _replace(ba,_rtexto,BA.ObjectToString(Common.Chr(32)),BA.ObjectToString(Common.Chr(160)));
 }
;
return _rtexto;
}
// Trims the text and pads or cuts it on the right to exactly iAncho characters
public static String  _rellenarder(BA ba,String _texto,int _iancho) throws Exception{
_espaciosde(ba,_iancho);
// Trim, then cut to the width, then pad with spaces on the right; "  ab " with width 4 gives "ab
// ".
String _rtexto = _trim(ba,_texto);
if (_longitud(ba,_rtexto)>_iancho) { 
_rtexto = _izquierda(ba,_rtexto,_iancho);
 };
while (_longitud(ba,_rtexto)<_iancho) {
_rtexto = _rtexto+" ";
 }
;
return _izquierda(ba,_rtexto,_iancho);
}
public static String  _derecha(BA ba,String _texto,long _icuales) throws Exception{
// Like _izquierda, the count is clamped, so the last n characters or the whole text come back.
long _cuantos = _icuales>_texto.length() ? _texto.length() : _icuales;
return _texto.substring((int) (_texto.length()-_cuantos));
}
public static String  _rtrim(BA ba,String _texto) throws Exception{
// Mirrors _ltrim: drops plain trailing spaces one at a time until the last character is something
// else or the text is empty.
while ((_derecha(ba,_texto,1L).equals(" "))) {
_texto = _izquierda(ba,_texto,_longitud(ba,_texto)-1);
 }
;
return _texto;
}
public static String  _espaciosde(BA ba,int _iveces) throws Exception{
String _rtexto = "";
// A width of zero or less gives "".
while (_longitud(ba,_rtexto)<_iveces) {
_rtexto = _rtexto+" ";
 }
;
return _rtexto;
}
// Replaces the first occurrence of TextoAReemp in TextoOrig by TextoNuevo
public static String  _replace(BA ba,String _textoorig,String _textonuevo,String _textoareemp) throws Exception{
// The result is the text before the match, then the new text, then the tail after the match, whose
// length is total minus match index minus target length.
return _izquierda(ba,_textoorig,_buscar(ba,_textoorig,_textoareemp))+_textonuevo+_derecha(ba,_textoorig,_longitud(ba,_textoorig)-_buscar(ba,_textoorig,_textoareemp)-_longitud(ba,_textoareemp));
}
public static String  _trim(BA ba,String _texto) throws Exception{
// String.trim strips characters up to U+0020, so tabs go too but Chr(160) stays.
return _texto.trim();
}
public static String  _uppercase(BA ba,String _texto) throws Exception{
return _texto.toUpperCase();
}
// Drops trailing characters until the text ends in a digit, then parses it; 0 when nothing is left
public static double  _valnumerico(BA ba,String _texto) throws Exception{
// The length test stops the loop on empty text, where the last-character slice is "". Only the
// tail is cut, so "12.5kg" gives 12.5 but text must already be numeric before that tail for
// parseDouble.
while (!Common.IsNumber(_derecha(ba,_texto,1L)) && _longitud(ba,_texto)>0) {
_texto = _izquierda(ba,_texto,_longitud(ba,_texto)-1L);
 }
;
return _longitud(ba,_texto)>0 ? Double.parseDouble(_texto) : 0.0;
}
// Maps every letter and digit to a digit, joins them and adds the sum of the mapped digits
public static String  _sumarvalor(BA ba,String _textod) throws Exception{
String _taux = "";
// One slot per input character, each starting as "", so characters that are neither letters nor
// digits add nothing to the joined string.
String[] _tela = new String[(int) (_longitud(ba,_textod))];
Arrays.fill(_tela,"");
final int limit2 = (int) (_longitud(ba,_textod)-1);
double _nsum = 0.0;
for (int _icont = 0; _icont <= limit2; _icont++) {
// Letters map through this fixed table but are not added to _nsum; only digits count towards the
// sum.
if (_textod.substring(_icont,_icont+1).equals("A") || _textod.substring(_icont,_icont+1).equals("a")) { 
_tela[_icont] = "0";};
if (_textod.substring(_icont,_icont+1).equals("B") || _textod.substring(_icont,_icont+1).equals("b")) { 
_tela[_icont] = "5";};
if (_textod.substring(_icont,_icont+1).equals("C") || _textod.substring(_icont,_icont+1).equals("c")) { 
_tela[_icont] = "7";};
if (_textod.substring(_icont,_icont+1).equals("D") || _textod.substring(_icont,_icont+1).equals("d")) { 
_tela[_icont] = "6";};
if (_textod.substring(_icont,_icont+1).equals("E") || _textod.substring(_icont,_icont+1).equals("e")) { 
_tela[_icont] = "9";};
if (_textod.substring(_icont,_icont+1).equals("F") || _textod.substring(_icont,_icont+1).equals("f")) { 
_tela[_icont] = "5";};
if (_textod.substring(_icont,_icont+1).equals("G") || _textod.substring(_icont,_icont+1).equals("g")) { 
_tela[_icont] = "8";};
if (_textod.substring(_icont,_icont+1).equals("H") || _textod.substring(_icont,_icont+1).equals("h")) { 
_tela[_icont] = "1";};
if (_textod.substring(_icont,_icont+1).equals("I") || _textod.substring(_icont,_icont+1).equals("i")) { 
_tela[_icont] = "0";};
if (_textod.substring(_icont,_icont+1).equals("J") || _textod.substring(_icont,_icont+1).equals("j")) { 
_tela[_icont] = "7";};
if (_textod.substring(_icont,_icont+1).equals("K") || _textod.substring(_icont,_icont+1).equals("k")) { 
_tela[_icont] = "5";};
if (_textod.substring(_icont,_icont+1).equals("L") || _textod.substring(_icont,_icont+1).equals("l")) { 
_tela[_icont] = "0";};
if (_textod.substring(_icont,_icont+1).equals("M") || _textod.substring(_icont,_icont+1).equals("m")) { 
_tela[_icont] = "5";};
if (_textod.substring(_icont,_icont+1).equals("N") || _textod.substring(_icont,_icont+1).equals("n")) { 
_tela[_icont] = "6";};
if (_textod.substring(_icont,_icont+1).equals("O") || _textod.substring(_icont,_icont+1).equals("o")) { 
_tela[_icont] = "4";};
if (_textod.substring(_icont,_icont+1).equals("P") || _textod.substring(_icont,_icont+1).equals("p")) { 
_tela[_icont] = "5";};
if (_textod.substring(_icont,_icont+1).equals("Q") || _textod.substring(_icont,_icont+1).equals("q")) { 
_tela[_icont] = "3";};
if (_textod.substring(_icont,_icont+1).equals("R") || _textod.substring(_icont,_icont+1).equals("r")) { 
_tela[_icont] = "5";};
if (_textod.substring(_icont,_icont+1).equals("S") || _textod.substring(_icont,_icont+1).equals("s")) { 
_tela[_icont] = "2";};
if (_textod.substring(_icont,_icont+1).equals("T") || _textod.substring(_icont,_icont+1).equals("t")) { 
_tela[_icont] = "5";};
if (_textod.substring(_icont,_icont+1).equals("U") || _textod.substring(_icont,_icont+1).equals("u")) { 
_tela[_icont] = "4";};
if (_textod.substring(_icont,_icont+1).equals("V") || _textod.substring(_icont,_icont+1).equals("v")) { 
_tela[_icont] = "9";};
if (_textod.substring(_icont,_icont+1).equals("W") || _textod.substring(_icont,_icont+1).equals("w")) { 
_tela[_icont] = "7";};
if (_textod.substring(_icont,_icont+1).equals("X") || _textod.substring(_icont,_icont+1).equals("x")) { 
_tela[_icont] = "5";};
if (_textod.substring(_icont,_icont+1).equals("Y") || _textod.substring(_icont,_icont+1).equals("y")) { 
_tela[_icont] = "6";};
if (_textod.substring(_icont,_icont+1).equals("Z") || _textod.substring(_icont,_icont+1).equals("z")) { 
_tela[_icont] = "8";};
// Digits are remapped through a second table, stored as text and added to _nsum.
if (Common.IsNumber(_textod.substring(_icont,_icont+1))) { 
float _digito = (float) Double.parseDouble(_textod.substring(_icont,_icont+1));
if (_digito==0.0F) { 
_digito = 6.0F;} else
if (_digito==1.0F) { 
_digito = 4.0F;} else
if (_digito==2.0F) { 
_digito = 7.0F;} else
if (_digito==3.0F) { 
_digito = 2.0F;} else
if (_digito==4.0F) { 
_digito = 1.0F;} else
if (_digito==5.0F) { 
_digito = 8.0F;} else
if (_digito==6.0F) { 
_digito = 5.0F;} else
if (_digito==7.0F) { 
_digito = 3.0F;} else
if (_digito==8.0F) { 
_digito = 8.0F;} else
if (_digito==9.0F) { 
_digito = 0.0F;};
_tela[_icont] = BA.NumberToString(_digito);
_nsum = _digito+_nsum;
 };
 }
final int limit89 = (int) (_longitud(ba,_textod)-1);
for (int _i = 0; _i <= limit89; _i++) {
_taux = _taux+_tela[_i];
 }
// The joined digits are parsed as one number and the digit sum added. "A1" maps to "0" and 4,
// giving "04" = 4, plus 4 = 8.
double _total = _valnumerico(ba,_taux)+_nsum;
// Absolute value with at least 14 integer digits, no decimals and no grouping, so 8 becomes
// "00000000000008".
return Common.NumberFormat2(_total<0.0F ? _total*-1.0F : _total,14,0,0,false);
}
}
