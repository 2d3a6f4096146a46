/*
 * Catalogue of installation kinds, each pairing a short code with an uppercase label. Static
 * helpers translate in both directions: xCorto from a code, xLargo from a label, and xIndiceId and
 * xIndiceTexto from a position in declaration order. getTodas supplies the ordered list that the
 * index helpers read. SD stands for "no match" in both searches, and toString shows the label.
 */
package tipos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum TipoInstalacion 
{
    
    //      ID ,         Texto
    SD          ("  ",  " "),   // sin definir
    /**
     * Position here is what xIndiceId and xIndiceTexto read. RAE is index 1 after SD at 0, and
     * ASMR is last at 18, so kinds appended at the end leave the existing indexes unchanged, while
     * an insertion shifts every later one.
     */
    RAE         ("RAE",  "ASCENSORES"),
    GL          ("GL",  "GASOLINERAS"),
    AT          ("AT",  "ALTA TENSION"),
    FR          ("FR",  "FRIGORIFICAS"),
    PI          ("PI",  "PROTECCI\u00c3\u0093N CONTRA INCENDIOS"),
    SA          ("SA",  "INTERIORES DE SUMINISTRO DE AGUA"),
    GR          ("GR",  "GR\u00c3\u009aAS TORRE"),
    BT          ("BT",  "BAJA TENSI\u00c3\u0093N"),
    AP          ("AP",  "APARATOS A PRESI\u00c3\u0093N"),
    AQ          ("AQ",  "ALMACENAMIENTO DE PRODUCTOS QU\u00c3\u008dMICOS"),
    TE          ("TE",  "TERMICAS EN EDIFICIOS"),
    GA          ("GA",  "GAS"),
    RX          ("RX",  "RAYOS X"),
    SP          ("SP",  "SUSTANCIAS PELIGROSAS"),
    PP          ("PP",  "PRODUCTOS PETROLIFEROS DE USO PROPIO"),
    RAE4        ("RAE4", "GR\u00c3\u009aA M\u00c3\u0093VIL AUTOPROPULSADA"),
    PA          ("PA",  "PARQUES DE ALMACENAMIENTO"),
    ASMR        ("ASMR",  "APARATOS ELEVADORES DE MOVILIDAD REDUCIDA")
    ;
    
    private  String id , texto;
    private TipoInstalacion () {}
    private TipoInstalacion ( String id, String texto)
    {
        this.id      = id;
        this.texto   = texto;
    }
        
    public String getId()          { return(id); }
    public String getTexto()     { return(texto); } 

    @Override
    public String toString(){   return (this.texto); }
    
    /**
     * Returns a fresh ArrayList on each call, so callers may sort or remove entries without
     * touching the enum; the index helpers pay for this copy on every call.
     */
    public static List<TipoInstalacion> getTodas()
    {
        return new ArrayList<>(Arrays.asList(TipoInstalacion.values()));
    } 

    public static TipoInstalacion xCorto( String tId)
    {
        // The search stops at the first constant whose code equals tId exactly. A null,
        // blank-trimmed or lower-case code such as "rae" matches nothing and leaves SD.
        TipoInstalacion ret=SD;
        for (TipoInstalacion tv : TipoInstalacion.values()) 
        {
            if ( tv.getId().equals(tId))
            {
               ret=tv;
                break;
            }
        }
        return ret;
    }
    /**
     * The label must match character for character as stored, so "Gas" does not find GA; a null or
     * unknown label yields SD.
     */
    public static TipoInstalacion xLargo( String  tValor)
    {
        TipoInstalacion ret=SD;
        for (TipoInstalacion tv : TipoInstalacion.values()) 
        {
            if ( tv.getTexto().equals(tValor))
            {
               ret=tv;
                break;
            }
        }
        return ret;
    }        
    public static String xIndiceId(int i)
    {
        return getTodas().get(i).getId();
    }   

    public static String xIndiceTexto(int i)
    {
        return getTodas().get(i).getTexto();
    }      

}
