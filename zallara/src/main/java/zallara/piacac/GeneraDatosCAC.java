/*
 * Turns the inspection records of one date and delegation range into a single inspection report
 * that is written out as XML, and keeps a running text log of what went wrong. generandoDatos
 * drives everything: it reads the records through the emOCA session, fetches each record's lift,
 * province, defects and inspector with the getTrae lookups, filters and validates, and fills one
 * PresentacionInspeccionesIAS that PiaXML writes. Every setMensaje call appends one line to a log
 * file whose name is fixed by getCadenaTXT when the object is built. The vale flag and the report
 * object stay on the instance across calls.
 */
package zallara.piacac;

import alfa.entidades.piti.fechas.FechasPITI;
import alfa.entidades.piti.oca.Aeascen;
import alfa.entidades.piti.oca.AeascenActas;
import alfa.entidades.piti.oca.AeascenActasDefectos;
import alfa.entidades.piti.oca.AeascenConservadores;
import alfa.entidades.piti.oca.Clientes;
import alfa.entidades.piti.oca.Localidadesine;
import alfa.entidades.piti.oca.RInspectores;
import alfa.entidades.piti.oca.RProvincias;
import alfa.entidades.piti.oca.Tipviascat;
import alfa.entidades.piti.oca.Viascatastro;

import zallara.HibernateUtil;
import zallara.PiaXML;
import zallara.api.util.ProcesoControl;

import talvovio.AgenteInspector;
import talvovio.DatosInspecciones;
import talvovio.Inspecciones;
import talvovio.PresentacionInspeccionesIAS;

import tipos.TipoProvincia;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.hibernate.Session;

/**
 * Fichero que genera el .xml
 * Se efectuan las consultas necesarias y se rellena el XML correspondiente.
 */
public class GeneraDatosCAC {
 
    /**
     * Neither this field nor the PDF filter below is read by any method shown here.
     */
    String doc = "";
    /**
     * Takes progress messages; generandoDatos reports start, running count and end through it.
     */
    private ProcesoControl control = new ProcesoControl();
    private Session em;
    /**
     * The session that every query in this class runs against, opened once in the constructor and
     * used again for each later call.
     */
    private Session emOCA;
    private FechasPITI fPITI = new FechasPITI(); 
    FileNameExtensionFilter filter = new   FileNameExtensionFilter("PDF", "pdf");
    /**
     * Keeps its value through the accessors, but the certificate check in generandoDatos builds
     * its own path rather than reading this field.
     */
    private String ubicacionOrigen = "/ALFA/PIAPDF/";
    
    private String ficheroPDF ="";
    
    /**
     * Replaced at the start of each generandoDatos call, so getEnvInspXML returns only the latest
     * run's report.
     */
    PresentacionInspeccionesIAS envInspXML;
    private String mensaje="";
    private String msj="";
    /**
     * Shared result flag that the checks and the XML step can only clear.
     */
    private boolean vale = true;
    /**
     * Log-file suffix, computed once so every message from this instance lands in the same file.
     */
    private String cadena="";

    
    /**
     * Opens both sessions from HibernateUtil and fixes the log suffix; any failure while opening a
     * session propagates out of the constructor.
     */
    public GeneraDatosCAC() throws Exception {
        this.em = HibernateUtil.getFactory().openSession();
        this.emOCA = HibernateUtil.getFactoryOCA().openSession();
        cadena = getCadenaTXT();

    }
   
    /**
     * Builds the CAC submission for inspections dated fechaIni..fechaFin (both inclusive) and
     * delegations delegIni..delegFin. It returns false if any record failed a check, nothing
     * matched or the XML file could not be written. vale is only ever set to false, so once one
     * call on this instance fails, every later call also returns false.
     */
    public boolean generandoDatos(Date fechaIni, Date fechaFin, String delegIni, String delegFin) {
        /*----------- 
         Generacion del XML que incluye las inspecciones de la
         * Compañía CAC entre fechaIni y fechaFin, para las delegaciones indicadas
         *------------------------------------*/
        envInspXML = new PresentacionInspeccionesIAS();
        
        // Progress is reported at the start, after each accepted record and at the end; the
        // numeric arguments are passed through to ProcesoControl as given.
        control.procesaMsj("Leyendo datos CAC" , 0, true);
        
        // Started before any query so that the rollback at the end has a transaction to close,
        // whichever path the method takes.
        emOCA.beginTransaction();

        // A blank bound is replaced by the widest value, so a missing bound places no limit.
        // Bounds are compared as strings, so codes of different width sort by text: "90" falls
        // after "400".
        if (delegIni == null || delegIni.trim().length()<1) {
            delegIni = "000";
        }
        if (delegFin == null || delegFin.trim().length()<1) {
            delegFin = "999";
        }
        // Ordered by delegation, then report number, then date, which fixes the order of
        // inspections in the XML.
        String q = "SELECT rg FROM AeascenActas rg WHERE "+
                "rg.fechaInspeccion>=:fechaIni "+
                "AND rg.fechaInspeccion<=:fechaFin " +
                "AND rg.codDeleg>=:delegIni " +
                "AND rg.codDeleg<=:delegFin " +
                "ORDER BY rg.codDeleg, rg.aeascenActasPK.numeroInforme, rg.fechaInspeccion ASC";
        org.hibernate.Query qins = emOCA.createQuery(q);
        qins.setParameter("fechaIni", fechaIni);
        qins.setParameter("fechaFin", fechaFin);
        qins.setParameter("delegIni", delegIni);
        qins.setParameter("delegFin", delegFin);
        
        List<AeascenActas> ret = qins.list();

        System.out.println("QUE REGISTROS TIENE: " +ret.size());
        int numInspec = 0;
        if (!ret.isEmpty()) {
            envInspXML = new PresentacionInspeccionesIAS();
            AgenteInspector pda = new AgenteInspector();
            DatosInspecciones pdi = new DatosInspecciones();
            List<Inspecciones> di = new ArrayList<Inspecciones>();
            for (AeascenActas aa : ret) {
                setMensaje("INSPECCION :  "+aa.getAeascenActasPK().getActa());
                // The checks below only log and clear vale; a record that fails one still goes
                // through the filters and can still be added to the report.
                if (aa.getFechaInspeccion()== null ) {
                    vale = false;
                    setMensaje("Inspeccion sin fecha de inspección ");                    
                }
                // May return null; every later use of ascen either tests it or hands it to a
                // method that tolerates null.
                Aeascen ascen = getTraeAscen(aa);
                if (ascen == null || ascen.getResultado() == null) {
                    vale = false;
                    setMensaje("Inspeccion sin resultado o sin datos en ascensor");
                }
     
                // Slashes cannot appear in a file name, so a certificate reference such as "A/12"
                // is looked up as A_12.pdf.
                String ficheroPdf = aa.getAeascenActasPK().getActa().replace("/","_");
                File fpdf = new File("/ALFA/PIAPDF/"+ficheroPdf+".pdf");
                if (!fpdf.exists()) {
                    vale = false;
                    setMensaje("No existe el certificado del informe (PIAPDF) "+ficheroPdf );
                }
                
                // A missing province code passes; only a present code that differs from the C35 id
                // is flagged.
                if (ascen!= null && ascen.getCodProvAs() != null && !ascen.getCodProvAs().equals(TipoProvincia.C35.getId())) {
                    vale = false;
                    setMensaje("La provincia no es igual a 35 - Las Palmas ");
                }

                // Parsed after the checks, so a record from an excluded delegation still writes
                // its check messages and can clear vale. A non-numeric code throws
                // NumberFormatException out of the method.
                int deleg = Integer.parseInt(aa.getCodDeleg());
                
                // Only these nine delegation codes reach the report; any other record is skipped
                // silently.
                if (deleg != 50 && deleg != 90 && deleg != 240 && deleg != 340 && 
                        deleg != 370 && deleg != 400 && deleg != 420 && deleg != 470 && deleg != 490) {
                    continue;
                }
                // Records both from a year before 2018 and with "-2" in the reference are skipped;
                // either condition alone does not skip.
                if (aa.getAeascenActasPK().getAnioInforme()< 2018 && aa.getAeascenActasPK().getActa().contains("-2")) {
                    continue;
                }
                // The agent data is the same for every record; setting it inside the loop means it
                // is only present once at least one record has been accepted.
                pda.setDenominacion("Empresa Ejemplo, S.L.");
                pda.setNIF("B00000000");
                pda.setTipo("Organismo de Control");

                //=================== Datos Provincia ======================================
                
                RProvincias rpv = getTraeDesProv(ascen);
                // The province name is set only when the lookup returned an entity with a key, and
                // the last accepted record's province wins.
                if (rpv.getRProvinciasPK() != null) {
                    pdi.setProvincia(rpv.getRProvinciasPK().getDescrProv());

                }

                //=================== Inspecciones =========================================
                Inspecciones inspec = new Inspecciones();
               
                // DEFECTOS EN ASCENSOR Nº            
                //
                List<AeascenActasDefectos> defs = getTraeDefectos(aa);
                int nGraves = 0, nLeves = 0, nMGraves = 0, cuantos = 0;

                // Only defects that have a description are counted, and only codes G, L and M
                // count; any other code is ignored. For example G, L, L and X give one grave, two
                // leves and a total of three.
                for (AeascenActasDefectos aad : defs) {
                    if (aad.getDescrDefecto() != null) {
                        switch (aad.getCodClave()) {
                            case 'G':
                                nGraves++;
                                break;
                            case 'L':
                                nLeves++;
                                break;
                            case 'M':
                                nMGraves++;
                                break;
                        }
                    }
                }
                cuantos = nGraves + nLeves + nMGraves;

                // Empty by default, so a favourable result that has grave or very grave defects
                // keeps no deadline.
                inspec.setFechaLimiteParaSubsanar("");
                String resultado = String.valueOf(aa.getResultado());
                // Results 0 and 4 count as favourable. A favourable result that has only minor
                // defects gets the next inspection date as its correction deadline; every other
                // result is unfavourable and takes the defect correction date.
                if (resultado.equals("0") || resultado.equals("4")) {
                    inspec.setResultado("Favorable"); // provisional
                    if (nLeves > 0 && nGraves == 0 && nMGraves == 0) {
                        inspec.setFechaLimiteParaSubsanar(fPITI.fechaStringDD(aa.getFechaProxInspeccion()));
                    }

                } else {
                    inspec.setResultado("Desfavorable");
                    inspec.setFechaLimiteParaSubsanar(fPITI.fechaStringDD(aa.getFechaCorrecDefectos())); // comprobar esta fecha
                    
                }

                // Revision 1 of a report is the periodic inspection; any other revision number is
                // reported as extraordinary.
                if (aa.getAeascenActasPK().getRevisionInforme() == 1) {
                    inspec.setTipoInspeccion("Periódica");
                } else {
                    inspec.setTipoInspeccion("Extraordinaria");
                  
                }

                // "0" stands when no lift row was found; otherwise the lift's periodicity replaces
                // it.
                inspec.setPeriodicidadInspecciones("0");
                if (ascen != null) {
                inspec.setPeriodicidadInspecciones(String.valueOf(ascen.getPeriodicidad()));
                }
               
                inspec.setCantidadDefectosGraves(String.valueOf(nGraves));  

                inspec.setCantidadDefectosLeves(String.valueOf(nLeves));

                inspec.setCantidadDefectosMuyGraves(String.valueOf(nMGraves));

                // The check-of-correction date is taken from the record's last revision date.
                inspec.setFechaComprobacionSubsanacion(fPITI.fechaStringDD(aa.getFechaUltimaRevision()));
               
                inspec.setFechaInspeccion(fPITI.fechaStringDD(aa.getFechaInspeccion()));
                inspec.setFechaProximaInspeccion(fPITI.fechaStringDD(aa.getFechaProxInspeccion()));
                                
                // Never null: when no inspector matches, an empty RInspectores comes back and its
                // name is written as returned.
                RInspectores ri = getTraeInspector(aa);
                inspec.setNombreApellidosInspector(ri.getSoloNombre());
                
                inspec.setNumeroRAE(aa.getAeascenActasPK().getRae());

                inspec.setReferenciaCertificadoInforme(aa.getAeascenActasPK().getActa());
                
                di.add(inspec);
                
                // pdi keeps a reference to di, so the count is refreshed on every pass and ends
                // equal to the number of accepted records.
                pdi.setNumeroInspecciones(di.size());
                pdi.setInspecciones(di);

                // Overwritten on each accepted record, so the send date is the time the last
                // record was processed.
                envInspXML.setFechaEnvio(fPITI.fechaStringYY(new Date()));

                control.procesaMsj("Inspecciones CAC :  " +di.size(), 1, true);
                envInspXML.setAgenteInspector(pda);
                envInspXML.setDatosInspecciones(pdi);
                envInspXML.setVersion("1.0");

            }
            // Shown once, after every record has been seen; the dialog blocks until the user
            // closes it.
            if (vale == false) {
                    JOptionPane.showMessageDialog(null, "   <  REVISE FICHERO HUELLA    >", "ERRORES EN LOS DATOS", JOptionPane.WARNING_MESSAGE);
                }
            // The version is set only inside the loop after all filters, so if every record was
            // skipped no XML is written and vale keeps whatever the checks left it.
            if (envInspXML.getVersion() != null && envInspXML.getVersion().trim().length() > 0) {
                if (envInspXML.getAgenteInspector() != null && envInspXML.getAgenteInspector().getNIF() != null) {
                    setMensaje("Se procede a generar el XML ");
                    PiaXML xml = new PiaXML(envInspXML, 1);
                    if (!xml.genera()) {
                        vale = false;
                    }
                }
            }
        } else {
            setMensaje("No se encuentran datos entre esas fechas\n");
            vale = false;
        }
        // The OCA is only read: the rollback ends the transaction begun above, writes nothing
        // and gives its connection back, so no instance keeps one.
        emOCA.getTransaction().rollback();
         
        control.procesaMsj("Terminada lectura CAC", 2, true);
        return vale;
    }

    
    

    public void grabMensaje() {
        try {
             // Opened in append mode, so each message adds to the file for this instance's suffix.
             // A failure to write is only logged and never reaches the caller.
             FileWriter fich = new FileWriter("/ALFA/PIAENV/HUELLA-" + cadena + ".txt", true);
           // Each entry ends with "\n\r", newline before carriage return.
           fich.write(getMensaje()+ "\n\r");
            fich.close();
        } catch (Exception ex) {
            Logger.getLogger(GeneraDatosCAC.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public PresentacionInspeccionesIAS getEnvInspXML() {
        return envInspXML;
    }

    public void setEnvInspXML(PresentacionInspeccionesIAS envInspXML) {
        this.envInspXML = envInspXML;
    }

    public String getUbicacionOrigen() {
        return ubicacionOrigen;
    }

    public void setUbicacionOrigen(String ubicacionOrigen) {
        this.ubicacionOrigen = ubicacionOrigen;
    }

    public String getFicheroPDF() {
        return ficheroPDF;
    }

    public void setFicheroPDF(String ficheroPDF) {
        this.ficheroPDF = ficheroPDF;
    }

    public String getMensaje() {
        return mensaje;
    }

    /**
     * Every assignment writes to the log file straight away, so a message is recorded even if a
     * later step throws.
     */
    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
        grabMensaje();
    }
    
    /**
     * Builds the yyyyMMddHHmm-style suffix fixed at construction, so all messages from one
     * instance share one file. MONTH is zero-based, hence +1.
     */
    public String getCadenaTXT() {
        Calendar fechaC = Calendar.getInstance();

        // Each field is zero-padded to fixed width, so a month field of 2 becomes "03" and a
        // minute of 7 becomes "07", giving a twelve-digit suffix.
        return String.format("%04d", fechaC.get(Calendar.YEAR))
                + String.format("%02d", fechaC.get(Calendar.MONTH) + 1)
                + String.format("%02d", fechaC.get(Calendar.DATE))
                + String.format("%02d", fechaC.get(Calendar.HOUR_OF_DAY))
                + String.format("%02d", fechaC.get(Calendar.MINUTE));
    }

    
    
    /**
     * Matches the record's inspector code against the intranet user field, takes the first row if
     * several match, and returns an empty entity rather than null when none do.
     */
    public RInspectores getTraeInspector(AeascenActas aa) {
        RInspectores ri = new RInspectores();
        String q = "SELECT ri FROM RInspectores ri WHERE ri.usuIntranet=:usu";
        org.hibernate.Query qlist = emOCA.createQuery(q);
        qlist.setParameter("usu", aa.getCodInspector());
        List<RInspectores> lri = qlist.list();
        if (lri != null && lri.size() > 0) {
            ri = lri.get(0);
        }
        return ri;
    }

    /**
     * Selects the defects whose six key parts all match this record: delegation, element,
     * reference, report number, year and revision. Never returns null, so the counting loop needs
     * no check.
     */
    public List<AeascenActasDefectos> getTraeDefectos(AeascenActas aa) {
        String q = "SELECT aad FROM AeascenActasDefectos aad WHERE "
                + "aad.aeascenActasDefectosPK.codDeleg=:act0 "
                + "AND aad.aeascenActasDefectosPK.codElemen=:act1 "
                + "AND aad.aeascenActasDefectosPK.acta=:act2 "
                + "AND aad.aeascenActasDefectosPK.numeroInforme=:act3 "
                + "AND  aad.aeascenActasDefectosPK.anioInforme=:act4 "
                + "AND  aad.aeascenActasDefectosPK.revisionInforme=:act5";
        org.hibernate.Query qlist = emOCA.createQuery(q);
        qlist.setParameter("act0", aa.getCodDeleg());
        qlist.setParameter("act1", aa.getAeascenActasPK().getCodElemen());
        qlist.setParameter("act2", aa.getAeascenActasPK().getActa());
        qlist.setParameter("act3", aa.getAeascenActasPK().getNumeroInforme());
        qlist.setParameter("act4", aa.getAeascenActasPK().getAnioInforme());
        qlist.setParameter("act5", aa.getAeascenActasPK().getRevisionInforme());
        
        List<AeascenActasDefectos> aad = qlist.list();
        if (aad == null) {
            aad = new ArrayList<AeascenActasDefectos>();
        }
        return aad;
    }

    /**
     * Looks up the billing client by code and falls back to an empty entity; generandoDatos does
     * not call it.
     */
    public Clientes getTraeCliente(AeascenActas aa) {
        Clientes cl = new Clientes();
        String q = "SELECT cl FROM Clientes cl WHERE cl.codClient=:cli";
        org.hibernate.Query qlist = emOCA.createQuery(q);
        qlist.setParameter("cli", aa.getCodClientfactAs());
        List<Clientes> lCl = qlist.list();
        if (lCl != null && lCl.size() > 0) {
            cl = lCl.get(0);
        }

        return cl;
    }

    /**
     * Finds the lift whose RAE matches and whose last report is this record's reference. Unlike
     * the other lookups, it returns null when nothing matches.
     */
    public Aeascen getTraeAscen(AeascenActas aa) {
        Aeascen asc = null;
        String q = "SELECT ascen FROM Aeascen ascen WHERE ascen.rae=:rae AND ascen.ultimoInforme=:acta";
        org.hibernate.Query qlist = emOCA.createQuery(q);
        qlist.setParameter("rae", aa.getAeascenActasPK().getRae());
        qlist.setParameter("acta", aa.getAeascenActasPK().getActa());
        List<Aeascen> lasc = qlist.list();
        if (lasc != null && lasc.size() > 0) {
            asc = lasc.get(0);

        }
        return asc;
    }

    /**
     * Accepts a null lift or a blank code and then queries with province 0.
     */
    public RProvincias getTraeDesProv(Aeascen ascen) {
        RProvincias rpv = new RProvincias();
        String q = "SELECT prov FROM RProvincias prov WHERE  prov.rProvinciasPK.codProvin=:pr";
        org.hibernate.Query qlist = emOCA.createQuery(q);
        
        Long codProvin = 0L;
        if (ascen!=null && ascen.getCodProvAs()!= null) {
            if (ascen.getCodProvAs().trim().length()>0) {
                // The code is padded on the right to two characters, cut to two, and spaces become
                // zeros: "35" stays 35, "350" becomes 35 and "7" becomes 70. A non-digit character
                // makes Long.valueOf throw.
                String pr = String.format("%1$-2s", ascen.getCodProvAs()).substring(0,2).replace(" ", "0");
                codProvin=  Long.valueOf(pr);
            }
        }
        qlist.setParameter("pr", codProvin);
        List<RProvincias> lrpv = qlist.list();
        if (lrpv != null && lrpv.size() > 0) {
            rpv = lrpv.get(0);

        }
        return rpv;
    }

    /**
     * Requires a non-null lift because its locality code is read directly; returns an empty entity
     * when nothing matches.
     */
    public Localidadesine getTraeLocalidad(Aeascen ascen) {
        Localidadesine locine = new Localidadesine();
        String q = "SELECT loc FROM Localidadesine loc WHERE loc.localidadesinePK.cLocalidad=:lc";
        org.hibernate.Query qlist = emOCA.createQuery(q);
        qlist.setParameter("lc", ascen.getCLocalidad());
        List<Localidadesine> llocine = qlist.list();
        if (llocine != null && llocine.size() > 0) {
            locine = llocine.get(0);

        }
        return locine;
    }

    /**
     * Matches on both municipality and street code of a non-null lift, taking the first row.
     */
    public Viascatastro getTraeViascatastro(Aeascen ascen) {
        Viascatastro vct = new Viascatastro();
        String q = "SELECT vcat FROM Viascatastro vcat WHERE vcat.viascatastroPK.cMunicipio=:tviacm AND vcat.viascatastroPK.cVia=:tviacv";
        org.hibernate.Query qlist = emOCA.createQuery(q);
        qlist.setParameter("tviacm", ascen.getCMunicipio());
        qlist.setParameter("tviacv", ascen.getCVia());
        List<Viascatastro> lvct = qlist.list();
        if (lvct != null && lvct.size() > 0) {
            vct = lvct.get(0);

        }
        return vct;
    }

    /**
     * Looks up the street type named by the given street record; the argument must not be null.
     */
    public Tipviascat getTraeTipviascat(Viascatastro vc) {
        Tipviascat tvc = new Tipviascat();
        String q = "SELECT tpv FROM Tipviascat tpv WHERE tpv.cTipovia=:tvia";
        org.hibernate.Query qlist = emOCA.createQuery(q);
        qlist.setParameter("tvia", vc.getCTipovia());
        List<Tipviascat> ltvc = qlist.list();
        if (ltvc != null & ltvc.size() > 0) {
            tvc = ltvc.get(0);
        }
        return tvc;
    }

    /**
     * Finds the maintenance company by the lift's conservator code; the lift must not be null.
     */
    public AeascenConservadores getTraeconservas(Aeascen ascen) {
        AeascenConservadores ac = new AeascenConservadores();
        String q = "SELECT acs FROM AeascenConservadores acs WHERE acs.codConservador=:con";
        org.hibernate.Query qlist = emOCA.createQuery(q);
        qlist.setParameter("con", ascen.getCodConservador());
        List<AeascenConservadores> lac = qlist.list();
        if (lac != null & lac.size() > 0) {
            ac = lac.get(0);

        }
        return ac;
    }

    /**
     * Anything Double.parseDouble accepts counts as numeric, including "1e3" and text with
     * surrounding spaces. A null argument throws NullPointerException, because only
     * NumberFormatException is caught.
     */
    private boolean isNumeric(String cadena) {

        try {
            Double.parseDouble(cadena);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    } 

    /**
     * Sizes the array from the file length cast to int and fills it with one read call; a missing
     * file throws from the FileInputStream constructor.
     */
    public static byte[] loadFileAsBytesArray(String fileName) throws Exception {
        File file = new File(fileName);
        int length = (int) file.length();
        BufferedInputStream reader = new BufferedInputStream(new FileInputStream(file));
        byte[] bytes = new byte[length];
        reader.read(bytes, 0, length);
        reader.close();
        return bytes;
    }   

    /**
     * FileOutputStream opened without append replaces any existing file of that name.
     */
    public static void writeByteArraysToFile(String fileName, byte[] content) throws IOException {
        File file = new File(fileName);
        BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(file));
        writer.write(content);
        writer.flush();
        writer.close();
    }
}
