/*
 * Lists the kinds of street number an address can carry, each with a short code and a label.
 * Lookups by code, by label and by declaration index fall back to SD.
 */
package tipos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum TipoNumero implements Serializable
{
    //      ID ,         Texto
    SD("  ", " "),
    
    NUM("NUM","NUM"),
    KM("KM","KM"),
    /**
     * SN and OTR are the entries where code and label need care. xCorto("OTRO") and xLargo("OTRO")
     * both give OTR, but only xLargo("S/N") finds SN, because its code is "SN".
     */
    SN("SN","S/N"),
    OTR("OTRO","OTRO");
        
    private  String id , texto;
    private TipoNumero () {}
    private TipoNumero ( String id, String texto)
    {
        this.id = id;
        this.texto = texto;
    }
        
    public String getId()          { return(id); }
    public String getTexto()     { return(texto); } 

    @Override
    public String toString(){   return (this.texto); }
    
    public static List<TipoNumero> getTodas()
    {
        return new ArrayList<>(Arrays.asList(TipoNumero.values()));
    } 

    public static TipoNumero xCorto( String tId)
    {
        // String.equals(null) is false, so a null code falls through the loop and SD is returned.
        TipoNumero ret=SD;
        for (TipoNumero tv : TipoNumero.values()) 
        {
            if ( tv.getId().equals(tId))
            {
               ret=tv;
                break;
            }
        }
        return ret;
    }
    public static TipoNumero xLargo( String  tValor)
    {
        TipoNumero ret=SD;
        for (TipoNumero tv : TipoNumero.values()) 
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
     * Index 0 is SD and 4 is OTR, so xIndiceId(4) returns "OTRO"; larger indexes throw.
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
