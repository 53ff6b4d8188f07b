package budgetserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Server side of the budget figures (webservices.md §3.5-§3.11): the masters directory, the head lists per entity,
 * the budget-details family, allocation, head names, the receipts abstract, the revenue forecast chain, the state
 * book, the state position and the budget passbook.
 *
 * Every reply is filtered and summed from the data in stubs/data: budget.csv (expenditure) and receipts.csv
 * (receipts) hold BE, RE, allocation and expenditure per year, office and budget head, in thousand rupees. An
 * office belongs to a BFC unit, which belongs to a department, an administrative department and a budget
 * controlling officer, so the figure of any entity is the sum of its rows. The state book is in rupees.
 */
public final class BudgetHandlers {

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String[] HEAD = {"MajorHeadCode", "SubMajorHeadCode", "MinorHeadCode", "SubMinorHeadCode",
            "GroupSubHeadCode", "ObjectHeadCode"};
    private static final String[] LEVELS = {"MJ", "SM", "MN", "SN", "GS"};

    private BudgetHandlers() {
    }

    public static void register(Map<String, Handler> map) {
        // masters directory (ListOfMaster)
        map.put("AdminDept", c -> Reply.rows(c.method, pick(byCode(Data.table("admin_depts"), "adminCode", c.p(0)),
                "adminCode", "adminNameHindi", "adminNameEnglish")));
        map.put("DepartmentClass", c -> Reply.rows(c.method, pick(byCode(Data.table("departments"), "DeptCode", c.p(0)),
                "DeptCode", "DeptNameHindi", "DeptNameEnglish")));
        map.put("BfcUnit", BudgetHandlers::bfcUnits);
        map.put("BudgetControllingOfficers", c -> Reply.rows(c.method, pick(byCode(Data.table("bcos"), "CoCode", c.p(0)),
                "CoCode", "CoNameHindi", "CoNameEnglish")));
        map.put("DemandNumber", c -> Reply.rows(c.method, pick(Data.table("demands"),
                "demandnumber", "demandnamehindi", "demandNameEnglish")));
        map.put("ObjectHeadInListOfMaster", BudgetHandlers::objectHeads);
        map.put("GetMasterList", BudgetHandlers::masterList);
        map.put("SchemesListOfMaster", BudgetHandlers::schemes);

        // head lists of an entity (R.DEMAND)
        for (String m : new String[]{"AdminWiseBgtHead", "BfcWiseBgtHead", "DepartmentWiseBgtHead", "DemandWiseBgtHead",
                "MainActivityObjectHead", "MainActivityOfficeMaster", "ObjBgtHead", "DemandDashboardWiseBgtHead"}) {
            map.put(m, BudgetHandlers::headList);
        }

        // budget-details family (R.BDIFF, 15 parameters)
        for (String m : new String[]{"getBudgetDetailsByDiffState", "getCfBudgetDetailState", "getBudgetDetailsByDiffDemand",
                "getBudgetDetailsByDiffPie", "getBudgetDetailsByDiffBar", "getBudgetDetailsByDiffRCL",
                "getBudgetDetailsByDiffCF", "getCfBudgetDetailCF", "getBudgetDetailsByDiffStateBudget"}) {
            map.put(m, BudgetHandlers::details);
        }

        // allocation on codes
        for (String m : new String[]{"getAllocationAndExp", "getAllocationAndExpThirteenDigits", "getAllocationAndExpDemandName"}) {
            map.put(m, BudgetHandlers::allocation);
        }
        map.put("GetBfcTypeDataBudgetAllocation", BudgetHandlers::bfcTypes);
        map.put("GetBfcTypeDataBudgetAllocationThirteenDigits", BudgetHandlers::bfcTypes);
        for (String m : new String[]{"HeadNameBgtAllocation", "HeadNameBudgetAllocationFifteenDigits", "HeadNameBgtDemandBarChart",
                "HeadNameBgtPiePolylineChartActivity"}) {
            map.put(m, BudgetHandlers::headName);
        }

        // receipts abstract
        for (String m : new String[]{"GetAbstractOfReceiptsListOfMaster", "GetAbstractOfReceiptsThree", "GetAbstractOfReceiptsTwo",
                "GetAbstractOfReceiptsBar"}) {
            map.put(m, BudgetHandlers::receiptsAbstract);
        }

        // revenue forecast chain: administrative department -> BFC unit -> district -> office
        map.put("AdminDeptRevenueForecast", c -> forecast(c, "admin", "", ""));
        map.put("BfcUnitRevenueForecast", c -> forecast(c, "BfcUnit", "A", c.p(0)));
        map.put("DistrictRevenueForecast", c -> forecast(c, "District", "B", c.p(1)));
        map.put("OfficeRevenueForecast", c -> forecast(c, "Office", "T", c.p(1)));

        // state book, state position, passbook
        map.put("GetWNMDailyPositionStateBook", BudgetHandlers::stateBook);
        map.put("GetWNMDailyPositionDesignation", BudgetHandlers::stateBook);
        map.put("GetStatePositionFromBook", BudgetHandlers::statePosition);
        map.put("GetStatePosition", BudgetHandlers::statePosition);
        map.put("GetLatestBalanceInPassbookFormat", BudgetHandlers::passbook);
    }

    // ------------------------------------------------------------------------------------------- masters

    /**
     * BFC units with the names of what each is mapped to (the mapping screen lists them): administrative department,
     * department (HOD), budget controlling officer, and the finance expenditure division of the administrative department.
     */
    private static String bfcUnits(Call c) {
        List<Map<String, String>> out = pick(byCode(Data.table("bfc_units"), "BfcUnitCode", c.p(0)),
                "BfcUnitCode", "BfcUnitNameHindi", "BfcUnitNameEnglish", "HODCode", "CoCode", "AdminCode", "BfcBelongTo");
        for (Map<String, String> r : out) {
            Map<String, String> admin = find(Data.table("admin_depts"), "adminCode", r.get("AdminCode"));
            Map<String, String> hod = find(Data.table("departments"), "DeptCode", r.get("HODCode"));
            Map<String, String> co = find(Data.table("bcos"), "CoCode", r.get("CoCode"));
            r.put("AdminName", admin == null ? "" : admin.get("adminNameEnglish"));
            r.put("HODName", hod == null ? "" : hod.get("DeptNameEnglish"));
            r.put("CoName", co == null ? "" : co.get("CoNameEnglish"));
            r.put("DivisionCode", admin == null ? "" : admin.get("DivisionCode"));
            r.put("DivisionName", admin == null ? "" : admin.get("DivisionName"));
        }
        return Reply.rows(c.method, out);
    }

    /** Object heads; code "00" (debt and loan) is sent too, the directory drops it. */
    private static String objectHeads(Call c) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> h : Data.table("heads")) {
            if (h.get("Level").equals("OH")) {
                out.add(row("objectHeadCode", h.get("ObjectHeadCode"), "ObjectHeadNameEnglish", h.get("NameEnglish"),
                        "objectHeadNameHindi", h.get("NameHindi")));
            }
        }
        return Reply.rows(c.method, out);
    }

    /**
     * (roleFlag, uid): A administrative departments, D departments, B BFC units, V PD accounts, as code/NameHindi/
     * NameEnglish. A department or office user gets only the entries of his own department. M: the directory, one
     * row per master (MastersName, NameEnglish, NameHindi, Cnt the number of entries, SeqNo). C: the ways-and-means
     * ceiling, the current figures first and then the earlier positions (ceiling.csv as it is).
     */
    private static String masterList(Call c) {
        String flag = c.p(0).toUpperCase(Locale.ROOT);
        String[] scope = scope(c.p(1));
        String dept = null;
        if (scope != null) {
            dept = scope[0].equals("H") ? scope[1] : scope[0].equals("B") ? deptOfBfc(scope[1]) : deptOfOffice(scope[1]);
        }
        List<Map<String, String>> out = new ArrayList<>();
        switch (flag) {
            case "A":
                String admin = dept == null ? null : value(find(Data.table("departments"), "DeptCode", dept), "AdminCode");
                for (Map<String, String> a : Data.table("admin_depts")) {
                    if (dept == null || a.get("adminCode").equals(admin)) {
                        out.add(row("code", a.get("adminCode"), "NameHindi", a.get("adminNameHindi"), "NameEnglish", a.get("adminNameEnglish")));
                    }
                }
                break;
            case "D":
                for (Map<String, String> d : Data.table("departments")) {
                    if (dept == null || d.get("DeptCode").equals(dept)) {
                        out.add(row("code", d.get("DeptCode"), "NameHindi", d.get("DeptNameHindi"), "NameEnglish", d.get("DeptNameEnglish")));
                    }
                }
                break;
            case "B":
                for (Map<String, String> b : Data.table("bfc_units")) {
                    if (dept == null || b.get("DeptCode").equals(dept)) {
                        out.add(row("code", b.get("BfcUnitCode"), "NameHindi", b.get("BfcUnitNameHindi"), "NameEnglish", b.get("BfcUnitNameEnglish")));
                    }
                }
                break;
            case "M":
                String[][] masters = {{"AD", "Administrative Department", "प्रशासनिक विभाग", "admin_depts"},
                        {"DE", "Department", "विभाग", "departments"}, {"BU", "BFC Unit", "बी.एफ.सी. यूनिट", "bfc_units"},
                        {"DN", "Demand Number", "मांग संख्या", "demands"}, {"OH", "Object Head", "ऑब्जेक्ट हेड", null},
                        {"BC", "Budget Controlling Officer", "बजट नियंत्रण अधिकारी", "bcos"}, {"OF", "Offices", "कार्यालय", "offices"},
                        {"SC", "Schemes", "योजनाएं", "schemes"}, {"DG", "Designations", "पदनाम", "designations"},
                        {"PD", "PD Account", "पी.डी. खाता", "pd_accounts"}};
                for (int i = 0; i < masters.length; i++) {
                    int count = 0;
                    if (masters[i][3] != null) {
                        count = Data.table(masters[i][3]).size();
                    } else {
                        for (Map<String, String> h : Data.table("heads")) {
                            count += h.get("Level").equals("OH") && !h.get("ObjectHeadCode").equals("00") ? 1 : 0;
                        }
                    }
                    out.add(row("MastersName", masters[i][0], "NameEnglish", masters[i][1], "NameHindi", masters[i][2],
                            "Cnt", String.valueOf(count), "SeqNo", String.valueOf(i + 1)));
                }
                break;
            case "C":
                out.addAll(Data.table("ceiling"));
                break;
            case "V":
                for (Map<String, String> p : Data.table("pd_accounts")) {
                    if (dept == null || p.get("DeptCode").equals(dept)) {
                        out.add(row("code", p.get("code"), "NameHindi", p.get("NameHindi"), "NameEnglish", p.get("NameEnglish"),
                                "PDBalance", p.get("PDBalance")));
                    }
                }
                break;
            default:
                return Reply.error(c.method, "Incorrect Data.");
        }
        return Reply.rows(c.method, out);
    }

    /** (year, keyword): the schemes that have budget rows in the year. */
    private static String schemes(Call c) {
        Set<String> used = new HashSet<>();
        for (Map<String, String> r : Data.table("budget")) {
            if (matchYear(r, c.p(0)) && !r.get("PlanSchemeCode").isEmpty()) {
                used.add(r.get("PlanSchemeCode"));
            }
        }
        String keyword = c.p(1).toLowerCase(Locale.ROOT);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> s : Data.table("schemes")) {
            if (used.contains(s.get("planSchemeCode")) && (keyword.isEmpty()
                    || s.get("SchemeName").toLowerCase(Locale.ROOT).contains(keyword) || s.get("SchemeNameHindi").contains(keyword))) {
                out.add(row("planSchemeCode", s.get("planSchemeCode"), "SchemeNameHindi", s.get("SchemeNameHindi"), "SchemeName", s.get("SchemeName")));
            }
        }
        return Reply.rows(c.method, out);
    }

    // ------------------------------------------------------------------------------------------- head lists

    /**
     * (code, kind, year): the budget heads of an entity. kind A administrative department, C budget controlling
     * officer, B BFC unit, H department, D demand, O object head, P office, M major head. The year sent is the
     * year before the one on the screen, so heads of that year and the next are listed. Expenditure heads and
     * revenue receipt heads (major head up to 1999) are both sent; the app keeps the ones of its mode.
     */
    private static String headList(Call c) {
        String code = c.p(0);
        String kind = c.p(1).toUpperCase(Locale.ROOT);
        String year = c.p(2);
        String next = isNumber(year) ? String.valueOf(Integer.parseInt(year) + 1) : year;
        TreeMap<String, Map<String, String>> heads = new TreeMap<>();
        for (String table : new String[]{"budget", "receipts"}) {
            for (Map<String, String> r : Data.table(table)) {
                if (table.equals("receipts") && Integer.parseInt(r.get("MajorHeadCode")) > 1999) {
                    continue;
                }
                if (!(matchYear(r, year) || matchYear(r, next)) || !code.equals(attr(r, kind))) {
                    continue;
                }
                String key = String.join("-", values(r, HEAD)) + "|" + r.get("DemandNumber") + "|" + r.get("BFCType") + "|" + r.get("HeadType");
                heads.computeIfAbsent(key, k -> row("DemandNumber", r.get("DemandNumber"), "MajorHeadCode", r.get("MajorHeadCode"),
                        "SubMajorHeadCode", r.get("SubMajorHeadCode"), "MinorHeadCode", r.get("MinorHeadCode"),
                        "SubMinorHeadCode", r.get("SubMinorHeadCode"), "GroupSubHeadCode", r.get("GroupSubHeadCode"),
                        "Objectheadcode", r.get("ObjectHeadCode"), "BFCType", r.get("BFCType"), "HeadType", r.get("HeadType"),
                        "MajorHeadNameHindi", headNames(r.get("MajorHeadCode"))[1]));
            }
        }
        return Reply.rows(c.method, new ArrayList<>(heads.values()));
    }

    // ------------------------------------------------------------------------------------------- budget details

    /**
     * The 15 parameters: year, major, sub-major, minor, sub-minor, group sub, object head, -, -, -, side (E
     * expenditure, R receipts), kind, code, basis (A allocation, B BE, R RE), uid.
     * With a code, the rows of that entity (kind as in headList, S scheme) are summed into one row. Without a
     * code, kind M, O or D gives one row per major head, object head or demand, any other kind one total row; these
     * are limited to the user's department or office. amount is the allocation, BE or RE by the basis.
     */
    private static String details(Call c) {
        boolean receipts = c.p(10).equalsIgnoreCase("R");
        String kind = c.p(11).toUpperCase(Locale.ROOT);
        String code = c.p(12);
        String basis = c.p(13).toUpperCase(Locale.ROOT);
        List<Map<String, String>> facts = new ArrayList<>();
        for (Map<String, String> r : Data.table(receipts ? "receipts" : "budget")) {
            if (matchYear(r, c.p(0)) && matchHead(r, c, 1)) {
                facts.add(r);
            }
        }
        boolean grouped = code.isEmpty() && (kind.equals("M") || kind.equals("O") || kind.equals("D"));
        if (!code.isEmpty() && !kind.isEmpty()) {
            facts.removeIf(r -> !code.equals(attr(r, kind)));
        } else {
            String[] scope = scope(c.p(14));
            if (scope != null) {
                facts.removeIf(r -> !scope[1].equals(attr(r, scope[0])));
            }
        }
        String amountColumn = basis.equals("B") ? "BE" : basis.equals("R") ? "RE" : "Allocation";
        List<Map<String, String>> out = new ArrayList<>();
        if (grouped) {
            String element = kind.equals("M") ? "MajorHeadCode" : kind.equals("O") ? "objectheadcode" : "demandnumber";
            TreeMap<String, long[]> sums = new TreeMap<>();
            for (Map<String, String> r : facts) {
                add(sums.computeIfAbsent(attr(r, kind), k -> new long[4]), r, amountColumn);
            }
            for (Map.Entry<String, long[]> e : sums.entrySet()) {
                String[] names = kind.equals("M") ? headNames(e.getKey()) : kind.equals("O") ? objectHeadNames(e.getKey()) : demandNames(e.getKey());
                Map<String, String> row = row("FinFromYear", c.p(0), element, e.getKey(), "CodeNameE", names[0], "CodeNameH", names[1]);
                figures(row, e.getValue());
                out.add(row);
            }
        } else {
            long[] sum = new long[4];
            for (Map<String, String> r : facts) {
                add(sum, r, amountColumn);
            }
            Map<String, String> row = row("FinFromYear", c.p(0), "MajorHeadCode", c.p(1).isEmpty() ? "0" : c.p(1));
            figures(row, sum);
            out.add(row);
        }
        return Reply.rows(c.method, out);
    }

    private static void add(long[] sum, Map<String, String> r, String amountColumn) {
        sum[0] += amount(r, amountColumn);
        sum[1] += amount(r, "Expd");
        sum[2] += amount(r, "BE");
        sum[3] += amount(r, "RE");
    }

    private static void figures(Map<String, String> row, long[] sum) {
        row.put("amount", String.valueOf(sum[0]));
        row.put("expd", String.valueOf(sum[1]));
        row.put("BE", String.valueOf(sum[2]));
        row.put("RE", String.valueOf(sum[3]));
    }

    // ------------------------------------------------------------------------------------------- allocation

    /**
     * (year, major, sub-major, minor, sub-minor, group sub, object head, head type V|C|"", fund P|C, office): one
     * row with the allocation and expenditure of the state fund (P) or central assistance (C) part of the head;
     * codes left empty are not filtered. NoRecord when the head has no budget at all in that year.
     */
    private static String allocation(Call c) {
        String headType = c.p(7);
        String fund = c.p(8);
        String office = c.p(9);
        List<Map<String, String>> base = new ArrayList<>();
        for (Map<String, String> r : Data.table("budget")) {
            if (matchYear(r, c.p(0)) && matchHead(r, c, 1) && (headType.isEmpty() || headType.equalsIgnoreCase(r.get("HeadType")))
                    && (office.isEmpty() || office.equals(r.get("OfficeId")))) {
                base.add(r);
            }
        }
        if (base.isEmpty()) {
            return Reply.noRecord(c.method);
        }
        long amount = 0, expd = 0, expd1 = 0, be = 0, re = 0;
        for (Map<String, String> r : base) {
            if (fund.isEmpty() || fund.equalsIgnoreCase(r.get("BFCType"))) {
                amount += amount(r, "Allocation");
                expd += amount(r, "Expd");
                expd1 += office.isEmpty() ? 0 : amount(r, "Expd1");
                be += amount(r, "BE");
                re += amount(r, "RE");
            }
        }
        Map<String, String> off = office(office);
        Map<String, String> row = row("Amount", String.valueOf(amount), "Expd", String.valueOf(expd), "expd1", String.valueOf(expd1),
                "bal", String.valueOf(amount - expd - expd1), "BE", String.valueOf(be), "RE", String.valueOf(re),
                "balBe", String.valueOf(be - expd), "officeNameHindi", off == null ? "" : off.get("OfficeNameHindi"));
        return Reply.rows(c.method, List.of(row));
    }

    /** (year): the BFC types (fund sources) that have budget in the year. */
    private static String bfcTypes(Call c) {
        Set<String> used = new HashSet<>();
        for (Map<String, String> r : Data.table("budget")) {
            if (matchYear(r, c.p(0))) {
                used.add(r.get("BFCType"));
            }
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> t : Data.table("bfc_types")) {
            if (used.contains(t.get("BfcType"))) {
                out.add(row("BfcType", t.get("BfcType"), "BfcTypeNameEnglish", t.get("BfcTypeNameEnglish")));
            }
        }
        return Reply.rows(c.method, out);
    }

    /**
     * (major, sub-major, minor, sub-minor, group sub): the Hindi names of the given levels, joined, as the text of
     * one TableRow in GetBudgetNameByCodeResult. A fault when a given code is unknown.
     */
    private static String headName(Call c) {
        List<String> names = new ArrayList<>();
        for (int level = 0; level < LEVELS.length && !c.p(level).isEmpty(); level++) {
            Map<String, String> h = null;
            for (Map<String, String> r : Data.table("heads")) {
                boolean same = r.get("Level").equals(LEVELS[level]);
                for (int i = 0; i <= level && same; i++) {
                    same = c.p(i).equals(r.get(HEAD[i]));
                }
                if (same) {
                    h = r;
                    break;
                }
            }
            if (h == null) {
                return Reply.fault("No budget head found for the given code");
            }
            names.add(h.get("NameHindi"));
        }
        if (names.isEmpty()) {
            return Reply.fault("No budget head found for the given code");
        }
        return Reply.envelope("<GetBudgetNameByCodeResponse xmlns=\"http://tempuri.org/\"><GetBudgetNameByCodeResult><TableRow>"
                + Reply.esc(String.join(" - ", names)) + "</TableRow></GetBudgetNameByCodeResult></GetBudgetNameByCodeResponse>");
    }

    // ------------------------------------------------------------------------------------------- receipts abstract

    /**
     * (year, flag): S one row per category of the state at a glance (rows 0-3 the revenue receipts), O one row per
     * type of the state's own revenue, D one row per receipt head carrying the category of the caller's abstract
     * (GetAbstractOfReceiptsTwo: own revenue, the others: state at a glance). ActualsCFy are the receipts of the year
     * before, BeCfy/ReCfy/expen the BE, RE and receipts of the year, BeNfy the BE of the next year. A fault when the
     * year has no receipts.
     */
    private static String receiptsAbstract(Call c) {
        String flag = c.p(1).toUpperCase(Locale.ROOT);
        boolean own = flag.equals("O") || (flag.equals("D") && c.method.equals("GetAbstractOfReceiptsTwo"));
        String catColumn = own ? "OwnCategoryId" : "StateCategoryId";
        String typeColumn = own ? "OwnTypeId" : "StateTypeId";
        if (!isNumber(c.p(0))) {
            return Reply.fault("Incorrect year");
        }
        int year = Integer.parseInt(c.p(0));
        boolean any = false;
        for (Map<String, String> r : Data.table("receipts")) {
            any |= matchYear(r, String.valueOf(year));
        }
        if (!any) {
            return Reply.fault("No Record Found");
        }
        Map<String, Map<String, String>> categories = new LinkedHashMap<>();
        for (Map<String, String> k : Data.table("receipts_categories")) {
            if (k.get("Abstract").equals(own ? "O" : "S")) {
                categories.put(k.get("CategoryId") + "|" + k.get("TypeId"), k);
            }
        }
        // sums per category (S, O) or per head (D): actuals of the year before, BE, RE, receipts, BE of the next year
        Map<String, long[]> sums = new LinkedHashMap<>();
        Map<String, Map<String, String>> first = new HashMap<>();
        if (!flag.equals("D")) {
            for (String key : categories.keySet()) {
                sums.put(key, new long[5]);
            }
        }
        List<Map<String, String>> receipts = new ArrayList<>(Data.table("receipts"));
        receipts.sort(Comparator.comparing(r -> String.join("-", values(r, HEAD))));
        for (Map<String, String> r : receipts) {
            Map<String, String> major = head("MJ", r.get("MajorHeadCode"));
            if (major == null || major.get(catColumn).isEmpty()) {
                continue;
            }
            String category = major.get(catColumn) + "|" + major.get(typeColumn);
            String key = flag.equals("D") ? category + "|" + String.join("-", values(r, HEAD)) : category;
            int y = Integer.parseInt(r.get("FinFromYear"));
            if (y < year - 1 || y > year + 1 || !categories.containsKey(category)) {
                continue;
            }
            long[] s = sums.computeIfAbsent(key, k -> new long[5]);
            first.putIfAbsent(key, r);
            if (y == year - 1) {
                s[0] += amount(r, "Expd");
            } else if (y == year) {
                s[1] += amount(r, "BE");
                s[2] += amount(r, "RE");
                s[3] += amount(r, "Expd");
            } else {
                s[4] += amount(r, "BE");
            }
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map.Entry<String, long[]> e : sums.entrySet()) {
            String[] key = e.getKey().split("\\|");
            Map<String, String> k = categories.get(key[0] + "|" + key[1]);
            long[] s = e.getValue();
            Map<String, String> row = row("CategoryId", k.get("CategoryId"), "CategoryName", k.get("CategoryName"),
                    "CategoryNameEnglish", k.get("CategoryNameEnglish"), "TypeId", k.get("TypeId"), "TypeName", k.get("TypeName"),
                    "TypeNameEnglish", k.get("TypeNameEnglish"));
            if (flag.equals("D")) {
                Map<String, String> r = first.get(e.getKey());
                String[] names = headNames(r.get("MajorHeadCode"));
                row.put("MajorHeadCode", r.get("MajorHeadCode"));
                row.put("MajorHeadNameEnglish", names[0]);
                row.put("MajorHeadName", names[1]);
                row.put("SubMajorHeadCode", r.get("SubMajorHeadCode"));
                row.put("MinorHeadCode", r.get("MinorHeadCode"));
                row.put("SubMinorHeadCode", r.get("SubMinorHeadCode"));
                row.put("GroupSubHeadCode", r.get("GroupSubHeadCode"));
            }
            row.put("ActualsCFy", String.valueOf(s[0]));
            row.put("BeCfy", String.valueOf(s[1]));
            row.put("ReCfy", String.valueOf(s[2]));
            row.put("BeNfy", String.valueOf(s[4]));
            row.put("expen", String.valueOf(s[3]));
            out.add(row);
        }
        return Reply.rows(c.method, out);
    }

    // ------------------------------------------------------------------------------------------- revenue forecast

    /**
     * Revenue receipts (major head up to 1999) of the current year, the latest with a revised estimate: ReCfy the
     * RE, Target the receipts so far, TargetPercent their share of the RE, BeNfy the BE of the next year. Grouped by
     * level (admin, BfcUnit, District, Office) within the parent given by filterKind/filterCode.
     */
    private static String forecast(Call c, String level, String filterKind, String filterCode) {
        int current = 0;
        for (Map<String, String> r : Data.table("receipts")) {
            if (amount(r, "RE") != 0) {
                current = Math.max(current, Integer.parseInt(r.get("FinFromYear")));
            }
        }
        TreeMap<String, long[]> sums = new TreeMap<>();
        for (Map<String, String> r : Data.table("receipts")) {
            int y = Integer.parseInt(r.get("FinFromYear"));
            if (Integer.parseInt(r.get("MajorHeadCode")) > 1999 || (y != current && y != current + 1)) {
                continue;
            }
            if (!filterKind.isEmpty() && !filterCode.equals(attr(r, filterKind))) {
                continue;
            }
            String key = attr(r, level.equals("admin") ? "A" : level.equals("BfcUnit") ? "B" : level.equals("District") ? "T" : "P");
            long[] s = sums.computeIfAbsent(key, k -> new long[3]);
            if (y == current) {
                s[0] += amount(r, "RE");
                s[1] += amount(r, "Expd");
            } else {
                s[2] += amount(r, "BE");
            }
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map.Entry<String, long[]> e : sums.entrySet()) {
            String[] names = level.equals("admin") ? names(Data.table("admin_depts"), "adminCode", e.getKey(), "adminNameEnglish", "adminNameHindi")
                    : level.equals("BfcUnit") ? names(Data.table("bfc_units"), "BfcUnitCode", e.getKey(), "BfcUnitNameEnglish", "BfcUnitNameHindi")
                    : level.equals("District") ? names(Data.table("districts"), "DistrictCode", e.getKey(), "DistrictName", "DistrictNameHindi")
                    : officeNames(e.getKey());
            long[] s = e.getValue();
            Map<String, String> row = row(level + "Code", e.getKey(), level + "NameEnglish", names[0], level + "NameHindi", names[1],
                    "ReCfy", String.valueOf(s[0]), "Target", String.valueOf(s[1]), "TargetPercent", percent(s[1], s[0]),
                    "BeNfy", String.valueOf(s[2]));
            out.add(row);
        }
        return Reply.rows(c.method, out);
    }

    // ------------------------------------------------------------------------------------------- state book

    /**
     * (dd/MM/yyyy): the ways-and-means position of the latest date on or before the given one (the latest date for
     * no date). The opening balance of a date is the closing balance of the date before; closing = opening +
     * receipts (C) - expenditure (D). A fault when there is no position on or before the date.
     */
    private static String stateBook(Call c) {
        LocalDate wanted = null;
        try {
            wanted = c.p(0).isEmpty() ? null : LocalDate.parse(c.p(0), DMY);
        } catch (RuntimeException e) {
            return Reply.fault("Incorrect date");
        }
        TreeMap<String, List<Map<String, String>>> days = new TreeMap<>();
        for (Map<String, String> r : Data.table("statebook")) {
            days.computeIfAbsent(r.get("WNMPositionDate"), k -> new ArrayList<>()).add(r);
        }
        long balance = 0;
        List<Map<String, String>> out = null;
        for (Map.Entry<String, List<Map<String, String>>> day : days.entrySet()) {
            if (wanted != null && LocalDate.parse(day.getKey()).isAfter(wanted)) {
                break;
            }
            long opening = balance, receipts = 0, spent = 0;
            for (Map<String, String> r : day.getValue()) {
                if (r.get("AmountType").equals("O") && !r.get("Amount").isEmpty()) {
                    opening = amount(r, "Amount");
                } else if (r.get("AmountType").equals("C")) {
                    receipts += amount(r, "Amount");
                } else if (r.get("AmountType").equals("D")) {
                    spent += amount(r, "Amount");
                }
            }
            balance = opening + receipts - spent;
            out = new ArrayList<>();
            for (Map<String, String> r : day.getValue()) {
                String type = r.get("AmountType");
                long value = type.equals("O") ? opening : type.equals("B") ? balance : amount(r, "Amount");
                out.add(row("RecordId", r.get("RecordId"), "ColumnName", r.get("ColumnName"), "ColumnNameHindi", r.get("ColumnNameHindi"),
                        "Amount", String.valueOf(value), "AmountType", type, "WNMPositionDate", day.getKey() + "T00:00:00"));
            }
        }
        if (out == null) {
            return Reply.fault("Date not found");
        }
        return Reply.rows(c.method, out);
    }

    /**
     * (yyyy, B|R, yyyyMMdd, -, -): the state position of the financial year of the date, in thousand rupees:
     * revenue receipts by type, revenue and capital expenditure and loans by major head, and the revenue surplus
     * or deficit. BERE is the BE (B) or RE (R), Amount the receipts or expenditure, Percentage Amount of BERE.
     */
    private static String statePosition(Call c) {
        int year;
        LocalDate date;
        try {
            date = LocalDate.parse(c.p(2), YMD);
            year = date.getMonthValue() >= 4 ? date.getYear() : date.getYear() - 1;
        } catch (RuntimeException e) {
            if (!isNumber(c.p(0))) {
                return Reply.fault("Incorrect date");
            }
            year = Integer.parseInt(c.p(0));
            date = LocalDate.of(year, 4, 1);
        }
        String fy = String.valueOf(year);
        String estimate = c.p(1).equalsIgnoreCase("R") ? "RE" : "BE";
        // revenue receipts by type of the state at a glance
        Map<String, long[]> receiptTypes = new LinkedHashMap<>();
        Map<String, String> typeNames = new HashMap<>();
        for (Map<String, String> k : Data.table("receipts_categories")) {
            if (k.get("Abstract").equals("S") && (k.get("CategoryId").equals("1") || k.get("CategoryId").equals("2"))) {
                receiptTypes.put(k.get("CategoryId") + "|" + k.get("TypeId"), new long[2]);
                typeNames.put(k.get("CategoryId") + "|" + k.get("TypeId"), k.get("TypeNameEnglish"));
            }
        }
        boolean any = false;
        for (Map<String, String> r : Data.table("receipts")) {
            Map<String, String> major = head("MJ", r.get("MajorHeadCode"));
            if (matchYear(r, fy) && major != null) {
                long[] s = receiptTypes.get(major.get("StateCategoryId") + "|" + major.get("StateTypeId"));
                if (s != null) {
                    s[0] += amount(r, estimate);
                    s[1] += amount(r, "Expd");
                    any = true;
                }
            }
        }
        // expenditure by major head in three bands
        List<TreeMap<String, long[]>> bands = List.of(new TreeMap<>(), new TreeMap<>(), new TreeMap<>());
        for (Map<String, String> r : Data.table("budget")) {
            int major = Integer.parseInt(r.get("MajorHeadCode"));
            if (!matchYear(r, fy) || major < 2000 || major > 7999) {
                continue;
            }
            int band = major < 4000 ? 0 : major < 6000 ? 1 : 2;
            long[] s = bands.get(band).computeIfAbsent(r.get("MajorHeadCode"), k -> new long[2]);
            s[0] += amount(r, estimate);
            s[1] += amount(r, "Expd");
            any = true;
        }
        if (!any) {
            return Reply.fault("Date not found");
        }
        List<Map<String, String>> out = new ArrayList<>();
        String entry = date.toString();
        int[] rowId = {0};
        long[] revenue = total(receiptTypes.values());
        positionRow(out, rowId, fy, entry, "1", "0", "1", "Revenue Receipts", "1. Revenue Receipts", revenue);
        int sub = 0;
        for (Map.Entry<String, long[]> e : receiptTypes.entrySet()) {
            sub++;
            positionRow(out, rowId, fy, entry, "1." + sub, String.valueOf(sub), "1", "Revenue Receipts", typeNames.get(e.getKey()), e.getValue());
        }
        String[] bandNames = {"Revenue Expenditure", "Capital Expenditure", "Loans, Advances and Debt Repayment"};
        long[] revenueExpenditure = total(bands.get(0).values());
        for (int b = 0; b < 3; b++) {
            String category = String.valueOf(b + 2);
            positionRow(out, rowId, fy, entry, category, "0", category, bandNames[b], category + ". " + bandNames[b], total(bands.get(b).values()));
            // the app hides a row numbered 2.1, so revenue expenditure is numbered from 2.2
            sub = b == 0 ? 1 : 0;
            for (Map.Entry<String, long[]> e : bands.get(b).entrySet()) {
                sub++;
                positionRow(out, rowId, fy, entry, category + "." + sub, String.valueOf(sub), category, bandNames[b],
                        e.getKey() + " " + headNames(e.getKey())[0], e.getValue());
            }
        }
        long[] surplus = {revenue[0] - revenueExpenditure[0], revenue[1] - revenueExpenditure[1]};
        positionRow(out, rowId, fy, entry, "5", "0", "5", "Revenue Surplus (+) / Deficit (-)", "5. Revenue Surplus (+) / Deficit (-)", surplus);
        return Reply.rows(c.method, out);
    }

    private static void positionRow(List<Map<String, String>> out, int[] rowId, String fy, String entry, String sNo, String subNo,
                                    String category, String categoryName, String text, long[] s) {
        boolean header = subNo.equals("0");
        rowId[0]++;
        out.add(row("SNo", sNo, "RowId", String.valueOf(rowId[0]), "LastMonthOfTheYear", "March " + (Integer.parseInt(fy) + 1),
                "EntryDate", entry + "T00:00:00", "EDate", LocalDate.parse(entry).format(DMY), "FinFromYear", fy,
                "Alignment", header ? "Left" : "Indent", "Align", header ? "1" : "2", "IsBold", header ? "Y" : "N",
                "SequenceNumberCategory", category, "SequenceNumberSubCategory", subNo, "SubCategory", text, "Category", categoryName,
                "BERE", String.valueOf(s[0]), "Amount", String.valueOf(s[1]), "Percentage", percent(s[1], s[0])));
    }

    private static long[] total(Iterable<long[]> parts) {
        long[] t = new long[2];
        for (long[] p : parts) {
            t[0] += p[0];
            t[1] += p[1];
        }
        return t;
    }

    // ------------------------------------------------------------------------------------------- passbook

    /**
     * (year, major, sub-major, minor, sub-minor, group sub, object head, -, -, office, uid): the allotments received
     * (R) and passed on or surrendered (D) by the office on the head, by date, with the balance after each entry and
     * the office's expenditure on the head. Their net equals the office's allocation in budget.csv.
     */
    private static String passbook(Call c) {
        String office = c.p(9);
        List<Map<String, String>> entries = new ArrayList<>();
        for (Map<String, String> r : Data.table("budget_passbook")) {
            if (matchYear(r, c.p(0)) && matchHead(r, c, 1) && (office.isEmpty() || office.equals(r.get("OfficeId")))) {
                entries.add(r);
            }
        }
        entries.sort(Comparator.comparing((Map<String, String> r) -> r.get("TransDate")).thenComparing(r -> String.join("-", values(r, HEAD))));
        List<Map<String, String>> out = new ArrayList<>();
        Map<String, Long> balance = new HashMap<>();
        for (Map<String, String> r : entries) {
            String key = r.get("OfficeId") + "|" + String.join("-", values(r, HEAD));
            long bal = balance.getOrDefault(key, 0L) + amount(r, "RecAmount") - amount(r, "DistAmount");
            balance.put(key, bal);
            long spent = 0;
            for (Map<String, String> b : Data.table("budget")) {
                if (b.get("FinFromYear").equals(r.get("FinFromYear")) && b.get("OfficeId").equals(r.get("OfficeId"))
                        && Arrays.equals(values(b, HEAD), values(r, HEAD))) {
                    spent += amount(b, "Expd");
                }
            }
            String bfc = value(office(r.get("OfficeId")), "BfcUnitCode");
            String[] bfcNames = names(Data.table("bfc_units"), "BfcUnitCode", bfc, "BfcUnitNameEnglish", "BfcUnitNameHindi");
            Map<String, String> type = find(Data.table("bfc_types"), "BfcType", r.get("BFCType"));
            Map<String, String> row = row("FinFromYear", r.get("FinFromYear"), "DemandNumber", r.get("DemandNumber"), "BFCType", r.get("BFCType"),
                    "BfcUnitNameHindi", bfcNames[1], "BfcUnitNameEnglish", bfcNames[0], "HeadType", r.get("HeadType"));
            for (String h : HEAD) {
                row.put(h, r.get(h));
            }
            row.putAll(row("ToOfficeID", r.get("ToId"), "RecAmount", r.get("RecAmount"), "DistAmount", r.get("DistAmount"),
                    "BalAmount", String.valueOf(bal), "Allotmentforcode", r.get("Allotmentforcode"), "Allotmentfor", r.get("Allotmentfor"),
                    "OFFICENAME", partyName(r.get("ToId")), "OBJECTDESC", objectHeadNames(r.get("ObjectHeadCode"))[0], "Stat", r.get("Stat"),
                    "fromOFFICENAME", partyName(r.get("FromId")), "fromOfficeID", r.get("FromId"), "Expenditure", String.valueOf(spent),
                    "SelfOfficeName", officeNames(r.get("OfficeId"))[0], "TransDate", r.get("TransDate"),
                    "BFCTypeNameEnglish", value(type, "BfcTypeNameEnglish"), "BFCTypeNameHindi", value(type, "BfcTypeNameHindi")));
            out.add(row);
        }
        return Reply.rows(c.method, out);
    }

    // ------------------------------------------------------------------------------------------- entities

    /**
     * The code of a budget or receipt row for a kind: A administrative department, C budget controlling officer,
     * B BFC unit, H department, D demand, O object head, P office, T district, S scheme, M major head.
     */
    private static String attr(Map<String, String> r, String kind) {
        switch (kind) {
            case "A":
                return value(find(Data.table("bfc_units"), "BfcUnitCode", r.get("BfcUnitCode")), "AdminCode");
            case "C":
                return value(find(Data.table("bfc_units"), "BfcUnitCode", r.get("BfcUnitCode")), "CoCode");
            case "B":
                return r.get("BfcUnitCode");
            case "H":
                return deptOfBfc(r.get("BfcUnitCode"));
            case "D":
                return r.get("DemandNumber");
            case "O":
                return r.get("ObjectHeadCode");
            case "P":
                return r.get("OfficeId");
            case "T":
                return value(office(r.get("OfficeId")), "districtcode");
            case "S":
                return r.get("PlanSchemeCode");
            case "M":
                return r.get("MajorHeadCode");
            default:
                return null;
        }
    }

    private static String deptOfBfc(String bfc) {
        return value(find(Data.table("bfc_units"), "BfcUnitCode", bfc), "DeptCode");
    }

    private static String deptOfOffice(String office) {
        return deptOfBfc(value(office(office), "BfcUnitCode"));
    }

    /**
     * The part of the data a user sees without naming a code: {kind, code} (P office for office users, B BFC unit or
     * H department for department users), or null for the whole state. The user comes from the server's user list.
     */
    private static String[] scope(String uid) {
        if (uid.isEmpty()) {
            return null;
        }
        for (Map<String, String> u : Data.table("users")) {
            if (!uid.equals(column(u, "userid"))) {
                continue;
            }
            String status = column(u, "UserStatus").toUpperCase(Locale.ROOT);
            String office = column(u, "officecode");
            String bfc = column(u, "bfcunitcode");
            String dept = column(u, "deptcode");
            if (status.equals("O") && !office.isEmpty() && !office.equals("0")) {
                return new String[]{"P", office};
            }
            if (status.equals("B") && !bfc.isEmpty() && !bfc.equals("0")) {
                return new String[]{"B", bfc};
            }
            if ((status.equals("B") || status.equals("H") || status.equals("U") || status.equals("A")) && !dept.isEmpty() && !dept.equals("0")) {
                return new String[]{"H", dept};
            }
            return null;
        }
        return null;
    }

    /** An office of the server's office list (offices.csv: officeid, officename, OfficeNameHindi, BfcUnitCode, districtcode). */
    private static Map<String, String> office(String id) {
        return find(Data.table("offices"), "officeid", id);
    }

    private static String[] officeNames(String id) {
        return names(Data.table("offices"), "officeid", id, "officename", "OfficeNameHindi");
    }

    /** Name of an office, or of a BFC unit when the passbook entry comes from or goes to the unit. */
    private static String partyName(String id) {
        Map<String, String> office = office(id);
        if (office != null) {
            return office.get("officename");
        }
        return names(Data.table("bfc_units"), "BfcUnitCode", id, "BfcUnitNameEnglish", "BfcUnitNameHindi")[0];
    }

    private static Map<String, String> head(String level, String major) {
        for (Map<String, String> h : Data.table("heads")) {
            if (h.get("Level").equals(level) && h.get("MajorHeadCode").equals(major)) {
                return h;
            }
        }
        return null;
    }

    private static String[] headNames(String major) {
        Map<String, String> h = head("MJ", major);
        return h == null ? new String[]{"", ""} : new String[]{h.get("NameEnglish"), h.get("NameHindi")};
    }

    private static String[] objectHeadNames(String code) {
        for (Map<String, String> h : Data.table("heads")) {
            if (h.get("Level").equals("OH") && h.get("ObjectHeadCode").equals(code)) {
                return new String[]{h.get("NameEnglish"), h.get("NameHindi")};
            }
        }
        return new String[]{"", ""};
    }

    private static String[] demandNames(String code) {
        return names(Data.table("demands"), "demandnumber", code, "demandNameEnglish", "demandnamehindi");
    }

    // ------------------------------------------------------------------------------------------- helpers

    /** Whether the row's head codes equal the call's non-empty codes, starting at parameter first (major head). */
    private static boolean matchHead(Map<String, String> r, Call c, int first) {
        for (int i = 0; i < HEAD.length; i++) {
            String wanted = c.p(first + i);
            if (!wanted.isEmpty() && !wanted.equals(r.get(HEAD[i]))) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchYear(Map<String, String> r, String year) {
        return year.isEmpty() || year.equals(r.get("FinFromYear"));
    }

    private static boolean isNumber(String s) {
        return s.matches("\\d{1,9}");
    }

    private static long amount(Map<String, String> r, String column) {
        String v = r.get(column);
        return v == null || v.trim().isEmpty() ? 0 : Long.parseLong(v.trim());
    }

    private static String percent(long part, long whole) {
        return String.format(Locale.ROOT, "%.2f", whole == 0 ? 0.0 : part * 100.0 / whole);
    }

    private static String[] values(Map<String, String> r, String[] columns) {
        String[] v = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            v[i] = r.get(columns[i]);
        }
        return v;
    }

    private static List<Map<String, String>> byCode(List<Map<String, String>> table, String column, String code) {
        if (code.isEmpty()) {
            return table;
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : table) {
            if (code.equals(r.get(column))) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<Map<String, String>> pick(List<Map<String, String>> table, String... columns) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : table) {
            Map<String, String> row = new LinkedHashMap<>();
            for (String col : columns) {
                row.put(col, column(r, col));
            }
            out.add(row);
        }
        return out;
    }

    private static Map<String, String> find(List<Map<String, String>> table, String column, String code) {
        if (code == null) {
            return null;
        }
        for (Map<String, String> r : table) {
            if (code.equals(r.get(column))) {
                return r;
            }
        }
        return null;
    }

    private static String[] names(List<Map<String, String>> table, String column, String code, String english, String hindi) {
        Map<String, String> r = find(table, column, code);
        return r == null ? new String[]{"", ""} : new String[]{r.get(english), r.get(hindi)};
    }

    private static String value(Map<String, String> r, String column) {
        return r == null ? null : r.get(column);
    }

    /** A column of a row by name, ignoring case; "" when absent. */
    private static String column(Map<String, String> r, String name) {
        for (Map.Entry<String, String> e : r.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue() == null ? "" : e.getValue().trim();
            }
        }
        return "";
    }

    private static Map<String, String> row(String... pairs) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        return row;
    }
}
