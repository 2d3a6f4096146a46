/*
 * Maps inspection outcomes between a one-letter code, a label and a declaration index. Code and
 * label lookups fall back to SD.
 */
package tipos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum TipoResultado 
{
    //      ID ,         Texto
    SD          ("  ",  " "),
    
    /**
     * xIndiceId and xIndiceTexto depend on this order: SD is 0, F 1, L 2, C 3 and N 4. So
     * xIndiceId(3) returns "C" and xIndiceTexto(4) returns "NEGATIVA".
     */
    F        (  "F",    "FAVORABLE"),
    L        (  "L",    "FAVORABLE CON DEFECTO"),
    C        (  "C",    "CONDICIONADA"),
    N        (  "N",    "NEGATIVA");
        
    private  String id , texto;
    private TipoResultado () {}
    private TipoResultado ( String id, String texto)
    {
        this.id      = id;
        this.texto   = texto;
    }
        
    public String getId()          { return(id); }
    public String getTexto()     { return(texto); } 

    @Override
    public String toString(){   return (this.texto); }
    
    public static List<TipoResultado> getTodas()
    {
        return new ArrayList<>(Arrays.asList(TipoResultado.values()));
    } 

    public static TipoResultado xCorto( String tId)
    {
        // SD's own two-space code matches on the first pass, so a stored blank result and an
        // unknown or null code both return SD and cannot be told apart.
        TipoResultado ret=SD;
        for (TipoResultado tv : TipoResultado.values()) 
        {
            if ( tv.getId().equals(tId))
            {
               ret=tv;
                break;
            }
        }
        return ret;
    }
    public static TipoResultado xLargo( String  tValor)
    {
        // The label must be exact: "Favorable" does not match F and returns SD.
        TipoResultado ret=SD;
        for (TipoResultado tv : TipoResultado.values()) 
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
