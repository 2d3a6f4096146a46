/*
 * Province table keyed by a two-digit code, with C00 as the blank entry in place of an SD
 * constant. xCorto and xLargo search the constants for a matching code or label and fall back to
 * C00. The index helpers read getTodas, whose order follows the declarations. toString joins code
 * and label, so list displays show both.
 */
package tipos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum TipoProvincia implements Serializable
{
    //        ID ,         Texto
    C00("00"," "),
    /**
     * The constants run from C00 to C53 in order, so each ordinal equals its numeric code.
     * xIndiceId(28) returns "28" and xIndiceTexto(28) returns "MADRID"; keeping this order keeps
     * index and code aligned.
     */
    C01("01","ALAVA"),
    C02("02","ALBACETE"),
    C03("03","ALICANTE-ALACANT"),
    C04("04","ALMERIA"),
    C05("05","AVILA"),
    C06("06","BADAJOZ"),
    C07("07","ILLES BALEARS"),
    C08("08","BARCELONA"),
    C09("09","BURGOS"),
    C10("10","CACERES"),
    C11("11","CADIZ"),
    C12("12","CASTELLON-CASTELLO"),
    C13("13","CIUDAD REAL"),
    C14("14","CORDOBA"),
    C15("15","A CORU\u00c3\u0091A"),
    C16("16","CUENCA"),
    C17("17","GIRONA"),
    C18("18","GRANADA"),
    C19("19","GUADALAJARA"),
    C20("20","GUIPUZCOA"),
    C21("21","HUELVA"),
    C22("22","HUESCA"),
    C23("23","JAEN"),
    C24("24","LEON"),
    C25("25","LLEIDA"),
    C26("26","LA RIOJA"),
    C27("27","LUGO"),
    C28("28","MADRID"),
    C29("29","MALAGA"),
    C30("30","MURCIA"),
    C31("31","NAVARRA"),
    C32("32","OURENSE"),
    C33("33","ASTURIAS"),
    C34("34","PALENCIA"),
    C35("35","LAS PALMAS"),
    C36("36","PONTEVEDRA"),
    C37("37","SALAMANCA"),
    C38("38","SANTA CRUZ DE TENERIFE"),
    C39("39","CANTABRIA"),
    C40("40","SEGOVIA"),
    C41("41","SEVILLA"),
    C42("42","SORIA"),
    C43("43","TARRAGONA"),
    C44("44","TERUEL"),
    C45("45","TOLEDO"),
    C46("46","VALENCIA"),
    C47("47","VALLADOLID"),
    C48("48","VIZCAYA"),
    C49("49","ZAMORA"),
    C50("50","ZARAGOZA"),
    C51("51","CEUTA"),
    C52("52","MELILLA"),
    C53("53","NO RESIDENTE");
        
    private  String id , texto;
    private TipoProvincia () {}
    private TipoProvincia ( String id, String texto)
    {
        this.id = id;
        this.texto = texto;
    }
        
    public String getId()          { return(id); }
    public String getTexto()     { return(texto); } 

    @Override
    public String toString(){   return (id + " - "+this.texto); }
    
    public static List<TipoProvincia> getTodas()
    {
        return new ArrayList<>(Arrays.asList(TipoProvincia.values()));
    } 

    public static TipoProvincia xCorto( String tId)
    {
        // Codes are zero-padded strings compared exactly, so "8" or "008" does not match C08 and
        // the result is C00.
        TipoProvincia ret=C00;
        for (TipoProvincia tv : TipoProvincia.values()) 
        {
            if ( tv.getId().equals(tId))
            {
               ret=tv;
                break;
            }
        }
        return ret;
    }
    public static TipoProvincia xLargo( String  tValor)
    {
        // Labels are compared in full and by case, so "Madrid" or "MADRID " falls back to C00.
        TipoProvincia ret=C00;
        for (TipoProvincia tv : TipoProvincia.values()) 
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
     * An index outside 0..53 throws IndexOutOfBoundsException rather than falling back to C00.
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
