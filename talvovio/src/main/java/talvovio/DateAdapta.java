/*
 * Adapts date strings for JAXB: marshal turns eight-digit ddMMyyyy into dd/MM/yyyy, and unmarshal
 * removes the separators again.
 */
package talvovio;

import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DateAdapta
    extends XmlAdapter<String, String>
{

    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public DateAdapta() {

    }

    @Override
    public String marshal(String value)
        throws Exception
    {
          return formatea(value);
    }

    @Override
    public String unmarshal(String value)
        throws Exception
    {
        return desformatea(value);
    }

    public String formatea(String fecha) {
      String formato = "";

      // The all-zero value marshals to an empty string, which unmarshal maps back to 00000000. A
      // null argument throws NullPointerException.
      if (!fecha.equals("00000000")){
        formato = fecha.substring(0,2)+"/"+fecha.substring(2,4)+"/"+fecha.substring(4);
      }

      return formato;
    }

    public String desformatea(String value) {
      String formato = "";

      // Drops the characters at positions 2 and 5, so 05/03/2024 gives 05032024; five characters
      // or fewer, empty included, give 00000000.
      if  ( value.length() > 5 ) {

        formato = value.substring(0,2)+
                  value.substring(3,5)+
                  value.substring(6);
      } else
         formato = "00000000";
      return formato;
    }

}
