package kd.bos.servicehelper.basedata;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.orm.Database;

/**
 * Stand-in for the platform's base data service: accounting info and exchange rates, on the
 * stand-in database.
 */
public class BaseDataServiceHelper {

    /** The company's "baseCurrencyID" and "exchangeRateTableID"; empty when it has none. */
    public static Map<String, Long> getBaseAccountingInfo(Long companyId) {
        Map<String, Long> info = new HashMap<>();
        List<Map<String, Object>> rows = Database.query(
                "SELECT basecurrency, exratetable FROM bd_accountinginfo WHERE company = ?", companyId);
        if (!rows.isEmpty()) {
            info.put("baseCurrencyID", (Long) rows.get(0).get("basecurrency"));
            info.put("exchangeRateTableID", (Long) rows.get(0).get("exratetable"));
        }
        return info;
    }

    /** The table's rate from source to target currency in force on the date; null when none. */
    public static BigDecimal getExchangeRate(Long exRateTableId, Long sourceCurrencyId, Long targetCurrencyId,
                                             Date date) {
        List<Map<String, Object>> rows = Database.query("SELECT rate FROM bd_exrate WHERE exratetable = ?"
                        + " AND sourcecurrency = ? AND targetcurrency = ? AND effectdate <= ?"
                        + " ORDER BY effectdate DESC LIMIT 1",
                exRateTableId, sourceCurrencyId, targetCurrencyId, date);
        return rows.isEmpty() ? null : (BigDecimal) rows.get(0).get("rate");
    }
}
