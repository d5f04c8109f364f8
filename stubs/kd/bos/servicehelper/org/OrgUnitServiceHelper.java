package kd.bos.servicehelper.org;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.orm.Database;

/**
 * Stand-in for the platform's org service, on the org table of the stand-in database.
 */
public class OrgUnitServiceHelper {

    /** A map whose "id" is the org's company; empty when the org is unknown. The flags are not used here. */
    public static Map<String, Object> getCompanyByOrg(Long orgId, Boolean flag1, Boolean flag2) {
        Map<String, Object> company = new HashMap<>();
        List<Map<String, Object>> rows = Database.query("SELECT company FROM bos_org WHERE id = ?", orgId);
        if (!rows.isEmpty()) {
            company.put("id", rows.get(0).get("company"));
        }
        return company;
    }
}
