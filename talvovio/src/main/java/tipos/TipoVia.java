/*
 * Street-type table pairing two-letter codes with labels, where the blank sd entry is both the
 * first constant and the lookup fallback. xCorto and xLargo scan the constants for an exact code
 * or label. xIndiceId and xIndiceTexto index into the fresh, declaration-ordered list from
 * getTodas. toString shows code and label together, so that is what list displays show.
 */
package tipos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum TipoVia implements Serializable
{
    //        ID ,         Texto
    sd          ("  ",  " "),
    
    /**
     * Each code here is distinct, so xCorto can match at most one constant. Declaration order sets
     * the index: sd 0, alameda 1 and so on up to urbanizacion at 26.
     */
    alameda     (  "AL",    "ALAMEDA"),
    aldea       (  "AD",    "ALDEA"),       
    apartamentos(  "AP",    "APARTAMENTO"),
    avenida     (  "AV",    "AVENIDA"),
    barrio      (  "BA",    "BARRIO"),
    bloque      (  "BL",    "BLOQUE"),
    calle       (  "CL",    "CALLE"),
    camino      (  "CA",    "CAMINO"),
    carretera   (  "CR",    "CARRETERA"),
    chalet      (  "CH",    "CHALET"),
    colonia     (  "CO",    "COLON"),       
    cuesta      (  "CU",    "CUESTA"),
    edificio    (  "ED",    "EDIFICIO"),
    glorieta    (  "GL",    "GLORIETA"),
    lugar       (  "LU",    "LUGAR"),
    mercado     (  "ME",    "MERCA"),
    parque      (  "PQ",    "PARQUE"),
    pasaje      (  "PJ",    "PASAJE"),
    paseo       (  "PS",    "PASEO"),
    plaza       (  "PZ",    "PLAZA"),
    poblado     (  "PB",    "POBLACION"),
    poligono    (  "PG",    "POLIGONO"),
    rambla      (  "RB",    "RAMBLA"),       
    ronda       (  "RD",    "RONDA"),
    travesia    (  "TR",    "TRAVESIA"),
    urbanizacion(  "UB",    "URBANIZACION");
        
    private  String id , texto;
    private TipoVia () {}
    private TipoVia ( String id, String texto)
    {
        this.id = id;
        this.texto = texto;
    }
        
    public String getId()          { return(id); }
    public String getTexto()     { return(texto); } 

    @Override
    //          muestra id y texto en vez del nombre de la constante
    public String toString(){   return (id + " - "+this.texto); }
    
    public static List<TipoVia> getTodas()
    {
        return new ArrayList<>(Arrays.asList(TipoVia.values()));
    } 

    public static TipoVia xCorto( String tId)
    {
        // Matching is exact and case-sensitive, so xCorto("CL") returns calle, while "cl", "CL "
        // or null leave sd.
        TipoVia ret=sd;
        for (TipoVia tv : TipoVia.values()) 
        {
            if ( tv.getId().equals(tId))
            {
               ret=tv;
                break;
            }
        }
        return ret;
    }
    public static TipoVia xLargo( String  tValor)
    {
        // Compares against texto, not toString, so xLargo("CALLE") returns calle but xLargo("CL -
        // CALLE") returns sd.
        TipoVia ret=sd;
        for (TipoVia tv : TipoVia.values()) 
        {
            if ( tv.getTexto().equals(tValor))
            {
               ret=tv;
                break;
            }
        }
        return ret;
    }        
    /**
     * With sd at 0, xIndiceId(7) returns "CL". An index past 26 or below 0 throws
     * IndexOutOfBoundsException.
     */
    public static String xIndiceId(int i)
    {
        return getTodas().get(i).getId();
    }   

    public static String xIndiceTexto(int i)
    {
        return getTodas().get(i).getTexto();
    }  
}
