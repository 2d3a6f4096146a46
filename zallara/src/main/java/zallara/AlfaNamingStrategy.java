package zallara;

import org.hibernate.cfg.EJB3NamingStrategy;

/**
 * Estrategia de nombres de la conexión principal: antepone el prefijo (PIA_ por defecto) al
 * nombre de cada tabla. Las columnas quedan como las nombra EJB3NamingStrategy.
 */
public class AlfaNamingStrategy extends EJB3NamingStrategy {

    private String prefijo;

    public AlfaNamingStrategy(String prefijo) {
        this.prefijo = prefijo;
    }

    @Override
    public String classToTableName(String className) {
        return prefijo + super.classToTableName(className);
    }

    @Override
    public String tableName(String tableName) {
        return prefijo + super.tableName(tableName);
    }
}
