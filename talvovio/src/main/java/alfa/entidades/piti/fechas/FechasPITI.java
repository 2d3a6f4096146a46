/*
 * Holds a start date, an end date and two start/end strings (the strings default to empty). Static
 * helpers convert between Date values and three text layouts: dd/MM/yyyy, yyyy/MM/dd and eight
 * digits without separators. The Date-to-text helpers return an empty string on any exception, a
 * null date included. The text-to-Date helpers fall back to the current time for null, short or
 * unparsable input. fechaReves and fechaDerecho do the digit reordering that fechaStringDY and
 * fechaDateYD depend on.
 */
package alfa.entidades.piti.fechas;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FechasPITI {

   Date fechaInicial;
   Date fechaFinal;
   String delegInicial="";
   String delegFinal="";


   public FechasPITI() {
   }

   public java.util.Date getFechaInicial() {
      return fechaInicial;
   }

    /**
     * Returns the start date as yyyy/MM/dd, or an empty string when it is unset.
     */
    public String getFechaInicialReves() {
      return fechaStringDY(fechaInicial);
   }


   public void setFechaInicial(Date fechaInicial) {
      this.fechaInicial = fechaInicial;
   }

   public java.util.Date getFechaFinal() {
      return fechaFinal;
   }
   public String getFechaFinalReves() {
      return fechaStringDY(fechaFinal);
   }


   public void setFechaFinal(Date fechaFinal) {
      this.fechaFinal = fechaFinal;
   }

   public String getDelegInicial() {
      return delegInicial;
   }

   public void setDelegInicial(String delegInicial) {
      this.delegInicial = delegInicial;
   }

   public String getDelegFinal() {
      return delegFinal;
   }

   public void setDelegFinal(String delegFinal) {
      this.delegFinal = delegFinal;
   }

   /**
    * Formats as dd/MM/yyyy, strips the slashes, reorders to yyyyMMdd and parses that again before
    * formatting as yyyy/MM/dd; for 5 March 2024 the steps give 05/03/2024, 05032024, 20240305 and
    * then 2024/03/05.
    */
   public static String fechaStringDY(Date fechaUtil) {
      try {
          DateFormat formatterI =
             new SimpleDateFormat("dd/MM/yyyy");
          String entextoI = formatterI.format(fechaUtil);
          DateFormat formatterF =
             new SimpleDateFormat("yyyy/MM/dd");
          Date entextoR = new SimpleDateFormat("yyyyMMdd").parse(fechaReves(entextoI.replace("/", "")));
          return formatterF.format(entextoR);
      } catch (Exception ex) {
         return "";
       }
   }


   public static String fechaStringDD(Date fechaUtil) {
      try {
          DateFormat formatterI =
             new SimpleDateFormat("dd/MM/yyyy");
          return formatterI.format(fechaUtil);
      } catch (Exception ex) {
         return "";
       }
   }
   public static String fechaStringYY(Date fechaUtil) {
      try {
          DateFormat formatterI =
             new SimpleDateFormat("yyyy/MM/dd");
          return formatterI.format(fechaUtil);
      } catch (Exception ex) {
         return "";
       }
   }


   /**
    * Parses yyyy/MM/dd, reformats it, then reorders it to ddMMyyyy before the final parse:
    * 2024/03/05 becomes 20240305, then 05032024.
    */
   public static Date fechaDateYD(String fechaUtil) {
      if  (fechaUtil == null){
         return new Date();
      } else if (fechaUtil.length() < 8) {
         return new Date();
      }
      try {
          DateFormat formatterF =
             new SimpleDateFormat("yyyy/MM/dd");
          Date entextoR = formatterF.parse(fechaUtil);
          String entexto  = formatterF.format(entextoR);

          DateFormat formatterD =
          new SimpleDateFormat("ddMMyyyy");

          return formatterD.parse(fechaDerecho(entexto.replace("/", "")));
      } catch (Exception ex) {
         return new Date();
       }
   }

   public static Date fechaDateDY(String fechaUtil) {
      if  (fechaUtil == null){
         return new Date();
      } else if (fechaUtil.length() < 8) {
         return new Date();
      }
      try {
          DateFormat formatterD =
             new SimpleDateFormat("dd/MM/yyyy");
          return formatterD.parse(fechaUtil);
      } catch (Exception ex) {
         return new Date();
       }
   }


   /**
    * Turns ddMMyyyy into yyyyMMdd. Null or fewer than eight characters give an empty string. Any
    * characters after the eighth stay attached to the leading year part, so 05032024X gives
    * 2024X0305.
    */
   public static String fechaReves (String fecha) {
      if  (fecha == null){
         return "";
      } else if (fecha.length() < 8) {
         return "";
      }
      return fecha.substring(4)+fecha.substring(2,4)+
             fecha.substring(0,2);
   }

   /**
    * Reverses fechaReves: yyyyMMdd becomes ddMMyyyy, with the same empty result for null or short
    * input.
    */
   public static String fechaDerecho (String fecha) {
      if  (fecha == null){
         return "";
      } else if (fecha.length() < 8) {
         return "";
      }
      return fecha.substring(6)+fecha.substring(4,6)+
             fecha.substring(0,4);
   }

 }
