/*
 * Maps inspection kinds between a short code, a display label and a position in declaration order,
 * with SD as the blank entry that any lookup returns when it finds nothing.
 */
package tipos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum TipoInspeccion 
{
    //      ID ,         Texto
    SD          ("  ",  " "),   // sin definir
    
    P        (  "P",    "PERIODICA"),
    C        (  "C",    "CORRECCI\u00c3\u0093N DE ERRORES");
        
    /**
     * id is the code that xCorto matches and xIndiceId returns; texto is the label that xLargo
     * matches and toString shows.
     */
    private  String id , texto;
    private TipoInspeccion () {}
    private TipoInspeccion ( String id, String texto)
    {
        this.id      = id;
        this.texto   = texto;
    }
        
    public String getId()          { return(id); }
    public String getTexto()     { return(texto); } 

    @Override
    public String toString(){   return (this.texto); }
    
    public static List<TipoInspeccion> getTodas()
    {
        return new ArrayList<>(Arrays.asList(TipoInspeccion.values()));
    } 

    public static TipoInspeccion xCorto( String tId)
    {
        // Starting from SD means a null, unknown or differently cased code returns SD rather than
        // null, so "p" does not find P.
        TipoInspeccion ret=SD;
        for (TipoInspeccion tv : TipoInspeccion.values()) 
        {
            if ( tv.getId().equals(tId))
            {
               ret=tv;
                break;
            }
        }
        return ret;
    }
    public static TipoInspeccion xLargo( String  tValor)
    {
        TipoInspeccion ret=SD;
        for (TipoInspeccion tv : TipoInspeccion.values()) 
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
     * The index follows declaration order with SD at 0, so xIndiceId(2) returns "C"; an index
     * outside 0..2 throws IndexOutOfBoundsException.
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
