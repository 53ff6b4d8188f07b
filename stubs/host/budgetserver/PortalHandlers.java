/*
 * Registers a handler under each web method name, with several names often sharing one handler.
 * Each call is answered from rows of the Data tables, looked up by column name through col and
 * find, and the result is wrapped with Reply or with the local json writer. The login, OTP and
 * password handlers share per-login entries in c.state(): a failure count with its lock time, the
 * OTP send times, the pending OTP with its time and wrong-entry count, and a verified mark.
 * Changing a password needs these calls in order: sendOtp stores an OTP, verifyOtp sets the
 * verified mark if it comes within ten minutes, and updatePassword replaces the user's hash if it
 * comes within fifteen minutes of that mark.
 */
package budgetserver;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Server side of the portal part of the service (webservices.md §3.1-§3.4, §3.12, §3.13): landing tabs, years and
 * contacts, login with the password hash check, OTP login and password reset (OTP messages go to the outbox folder
 * instead of an SMS or mail gateway), pension payments, feedback, budget books and their PDF files, offices and
 * designations, schemes, pensioner statistics and sanctions.
 * <p>
 * Data (stubs/data): years, tabs, tabs_detail, volumes, contacts, documents, users, offices, districts,
 * designations, schemes, schemes_categories, pensioners, pensioners_da, pensioners_stats, pensioners_ssp, sanctions,
 * sanctions_types; read from the budget part: departments, bfc_units, budget (scheme figures, in thousand rupees).
 * Written at run time: users (new password hashes), offices (added or changed offices), feedback.
 */
public final class PortalHandlers {

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Wrong passwords before a login id is locked, and for how long. */
    private static final int MAX_LOGIN_FAILURES = 5;
    private static final long LOCK_MILLIS = 30 * 60 * 1000L;
    /** OTPs: life time, wrong entries allowed, messages per hour. */
    private static final long OTP_MILLIS = 10 * 60 * 1000L;
    private static final int MAX_OTP_FAILURES = 3;
    private static final int MAX_OTP_PER_HOUR = 5;
    /** After a correct OTP the password may be changed for this long. */
    private static final long VERIFIED_MILLIS = 15 * 60 * 1000L;
    private static final String OTP_EXCEEDED = "You've exceeded the maximum number of attempts to send otp.";

    private PortalHandlers() {
    }

    public static void register(Map<String, Handler> map) {
        // landing screens
        map.put("GetFinancialYearFirstScreen", c -> years(c, 1));
        map.put("GetCurrentYear", c -> years(c, 0));
        map.put("GetMainPageTabDetail", PortalHandlers::tabs);
        map.put("GetMainPageTabDetailSecondScreen", PortalHandlers::tabs);
        map.put("GetCommonService", PortalHandlers::commonService);
        map.put("GetCommonServiceSecondScreen", PortalHandlers::commonService);
        map.put("GetBudgetTypeFirstScreen", PortalHandlers::budgetType);
        map.put("GetContactDetailsFirstScreen", c -> Reply.rows(c.method, Data.table("contacts"),
                "AppName", "MailId", "OfficePhone", "IpPhone"));
        map.put("GetProfilePicFileFirstScreen", PortalHandlers::profileFile);
        map.put("GetProfilePicFileListOfMaster", PortalHandlers::profileFile);
        // login and password
        map.put("GetLogin", PortalHandlers::login);
        map.put("GetLoginSplash", PortalHandlers::login);
        map.put("GetLoginSecondScreen", PortalHandlers::login);
        map.put("GetMobileNumber", PortalHandlers::mobileNumber);
        map.put("SmsSend2One", c -> sendOtp(c, "sms", c.dec(0), c.dec(1), c.dec(2), null, null));
        map.put("SmsSend2OneChangePass", c -> sendOtp(c, "sms", c.dec(0), c.dec(1), c.dec(2), null, null));
        map.put("SendEmail", c -> sendOtp(c, "mail", c.dec(1), c.dec(3), c.dec(6), c.dec(4), c.dec(0)));
        map.put("SendEmailChangePass", c -> sendOtp(c, "mail", c.dec(1), c.dec(3), c.dec(6), c.dec(4), c.dec(0)));
        map.put("VerifyOTP", PortalHandlers::verifyOtp);
        map.put("VerifyOTPChangePass", PortalHandlers::verifyOtp);
        map.put("UpdatePassword", PortalHandlers::updatePassword);
        map.put("UpdatePasswordChangePass", PortalHandlers::updatePassword);
        // pension payment, feedback
        map.put("GetMonthlyData", PortalHandlers::monthlyData);
        map.put("GetMonthlyDataPensionerPaymentDetails", PortalHandlers::monthlyData);
        map.put("GetPersonalInfo", PortalHandlers::personalInfo);
        map.put("SendSms", PortalHandlers::sendSms);
        map.put("GetBudgetVolumeCategoryFeedback", c -> volumeCategories(c, false));
        map.put("GetFeedback", PortalHandlers::feedback);
        map.put("LanguageChangeByBhashini", PortalHandlers::translate);
        // budget books
        map.put("GetBudgetType", PortalHandlers::budgetType);
        map.put("GetBudgetVolumeCategory", c -> volumeCategories(c, true));
        map.put("GetBudgetVolumeName", PortalHandlers::volumeNames);
        map.put("GetBudgetDocFilePdf", PortalHandlers::budgetDoc);
        map.put("GetBudgetDocFilePdfDetails", PortalHandlers::budgetDoc);
        map.put("GetForm16Detail", PortalHandlers::form16);
        // offices and designations
        map.put("BfcUnitInOfficeMaster", c -> Reply.rows(c.method, Data.table("bfc_units"), "BfcUnitCode", "BfcUnitNameHindi",
                "BfcUnitNameEnglish", "HODCode", "CoCode", "AdminCode", "BfcBelongTo"));
        map.put("DeptInOfficeMaster", c -> Reply.rows(c.method, Data.table("departments"), "DeptCode", "DeptNameHindi", "DeptNameEnglish"));
        map.put("OfficeMaster", PortalHandlers::officeMaster);
        map.put("GetOfficeList", PortalHandlers::officeList);
        map.put("GetDistrictList", PortalHandlers::districtList);
        map.put("GetOfficeDetail", PortalHandlers::officeDetail);
        map.put("UpdateOfficeDetail", PortalHandlers::updateOffice);
        map.put("Designation", c -> Reply.rows(c.method, Data.table("designations"), "DesignationCode", "DesignationDescEnglish",
                "DesignationDescHindi", "ActiveDeactive"));
        // schemes, pensioners, sanctions
        map.put("Schemes", PortalHandlers::schemes);
        map.put("GetSchemeDetail", PortalHandlers::schemeDetail);
        map.put("GetSchemeDetailClass", PortalHandlers::schemeDetail);
        map.put("GetSchemeDetailDepartment", PortalHandlers::schemeDetailDepartment);
        map.put("DepartmentPensioner", PortalHandlers::schemeDepartments);
        map.put("GetSspDetail", c -> Reply.rows(c.method, Data.table("pensioners_ssp")));
        map.put("GetPensionDetail", PortalHandlers::pensionDetail);
        map.put("GetPensionDetailStatus", PortalHandlers::pensionDetail);
        map.put("GetPostVehiclePhoneComputerPDFundGrantsSanctionDetailSanctionClass", PortalHandlers::sanctionSummary);
        map.put("GetSanctionList", PortalHandlers::sanctionList);
        map.put("GetSanctionDocFile", PortalHandlers::sanctionDoc);
    }

    // ------------------------------------------------------------------ landing, tabs, years

    /** The years, newest first; shift 1 gives the landing screen's form (shown one year on). */
    private static String years(Call c, int shift) {
        List<Map<String, String>> out = new ArrayList<>();
        for (int year : yearList()) {
            out.add(row("FinFromYear", String.valueOf(year - shift)));
        }
        return out.isEmpty() ? Reply.noRecord(c.method) : Reply.rows(c.method, out);
    }

    private static List<Integer> yearList() {
        List<Integer> years = new ArrayList<>();
        for (Map<String, String> r : Data.table("years")) {
            years.add(Integer.parseInt(col(r, "FinFromYear").trim()));
        }
        years.sort(Comparator.reverseOrder());
        return years;
    }

    /**
     * The year parameter of the book calls is the financial year's first year minus one (the landing screen shows
     * 2025-26 for 2024). Books exist for the years in the year table and the one before.
     */
    private static boolean bookYear(int p) {
        List<Integer> years = yearList();
        return !years.isEmpty() && p + 1 <= years.get(0) && p + 1 >= years.get(years.size() - 1) - 1;
    }

    private static String yearLabel(int firstYear) {
        return firstYear + "-" + String.format("%02d", (firstYear + 1) % 100);
    }

    /** Flag M: the landing tabs. Flag D: the parameter rows of the tab (TabId, VolumeId) for its own service. */
    private static String tabs(Call c) {
        String flag = c.p(0);
        if (flag.equalsIgnoreCase("M")) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> t : Data.table("tabs")) {
                Map<String, String> r = new LinkedHashMap<>(t);
                r.remove("Icon");
                r.put("TabIcon", Base64.getEncoder().encodeToString(Documents.png(96, color(col(t, "EndColor")), col(t, "Icon"))));
                out.add(r);
            }
            return Reply.rows(c.method, out, "TabId", "NameEnglish", "NameHindi", "VolumeId", "Type", "ServiceName",
                    "StartColor", "MiddleColor", "EndColor", "TabIcon");
        }
        if (flag.equalsIgnoreCase("D")) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> d : tabDetails(c.p(2))) {
                if (c.p(1).isEmpty() || c.p(1).equals(col(d, "VolumeId"))) {
                    out.add(row("VolumeId", col(d, "VolumeId"), "ServiceName", col(d, "ServiceName"),
                            "ParamName", col(d, "ParamName"), "ParamValue", paramValue(col(d, "ParamValue"))));
                }
            }
            return Reply.rows(c.method, out);
        }
        return Reply.error(c.method, "Incorrect Data.");
    }

    private static List<Map<String, String>> tabDetails(String tabId) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> d : Data.table("tabs_detail")) {
            if (col(d, "TabId").equals(tabId)) {
                out.add(d);
            }
        }
        return out;
    }

    /** {YEAR} is the current book year (see bookYear), {BUDGETTYPE} its budget type. */
    private static String paramValue(String value) {
        List<Integer> years = yearList();
        if (!years.isEmpty()) {
            value = value.replace("{YEAR}", String.valueOf(years.get(0) - 1))
                    .replace("{BUDGETTYPE}", budgetTypeOf(years.get(0)));
        }
        return value;
    }

    /**
     * A tab's own service: the request carries the tab's ServiceName, VolumeId and TabId and then the values of the
     * tab's parameter rows; the tab table must name that service for the tab.
     */
    private static String commonService(Call c) {
        String service = c.p(0);
        Map<String, String> tab = find(Data.table("tabs"), "TabId", c.p(2));
        if (tab == null || service.isEmpty() || !service.equalsIgnoreCase(col(tab, "ServiceName"))) {
            return Reply.fault("Unknown service");
        }
        Call call = c.shift(col(tab, "ServiceName"), 3);
        switch (call.method) {
            case "GetBudgetDocFile":
                return budgetDoc(call);
            case "GetBudgetVolumeCategory":
                return volumeCategories(call, true);
            case "GetBudgetVolumeName":
                return volumeNames(call);
            default:
                return Reply.fault("Unknown service");
        }
    }

    private static String budgetTypeOf(int financialYear) {
        Map<String, String> y = find(Data.table("years"), "FinFromYear", String.valueOf(financialYear));
        return y == null ? "" : col(y, "BudgetType");
    }

    /** Budget type (1 one budget, 2 two budget documents in the year) of the book year. */
    private static String budgetType(Call c) {
        String type = budgetTypeOf(c.num(0, 0) + 1);
        if (type.isEmpty()) {
            return Reply.fault("No budget for the year");
        }
        return Reply.envelope("<GetBudgetTypeResponse xmlns=\"" + Reply.NAMESPACE + "\"><GetBudgetTypeResult><BudgetType>"
                + Reply.esc(type) + "</BudgetType></GetBudgetTypeResult></GetBudgetTypeResponse>");
    }

    /** The profile picture (CM), the disclaimer (DC), About Us (AU) and the FAQ (HF, EF) as Base64 file data. */
    private static String profileFile(Call c) {
        Map<String, String> doc = find(Data.table("documents"), "FileType", c.p(0));
        if (doc == null) {
            return Reply.fault("File not found");
        }
        byte[] data;
        if (col(doc, "Format").equalsIgnoreCase("png")) {
            data = Documents.png(160, 0x1565C0, "user");
        } else {
            data = Documents.pdf(col(doc, "Title"), "Finance Department, Government of Rajasthan", lines(col(doc, "Lines")),
                    "Budget App - " + col(doc, "Title"));
        }
        StringBuilder sb = new StringBuilder();
        Reply.element(sb, "fileData", Base64.getEncoder().encodeToString(data));
        Reply.element(sb, "fileType", col(doc, "Format"));
        Reply.element(sb, "name", col(doc, "Name"));
        Reply.element(sb, "designation", col(doc, "Designation"));
        Reply.element(sb, "designationHindi", col(doc, "DesignationHindi"));
        Reply.element(sb, "message", col(doc, "Message"));
        return Reply.result("GetProfilePicFile", sb.toString());
    }

    // ------------------------------------------------------------------ login and password

    /**
     * Login: the key's first part must be SHA512(stored hash left-padded to 128 + rnd) (upper-case hex as the app's
     * Common.SHA512 writes it). userid -1 = wrong id or password, -2 = locked after too many wrong passwords.
     */
    private static String login(Call c) {
        String loginId = c.dec(0);
        String key = c.dec(1);
        String rnd = c.dec(2);
        if (loginId == null || key == null || rnd == null || !rnd.matches("\\d{1,9}")) {
            return Reply.fault("Incorrect Data.");
        }
        Map<String, String> user = user(loginId);
        if (user == null) {
            return loginResult(c, rnd, "-1", null);
        }
        String lockKey = "login-failures:" + col(user, "loginid").toLowerCase(Locale.ROOT);
        long[] failures = (long[]) c.state().get(lockKey);
        if (failures != null && failures[0] >= MAX_LOGIN_FAILURES) {
            if (System.currentTimeMillis() - failures[1] < LOCK_MILLIS) {
                return loginResult(c, rnd, "-2", null);
            }
            c.state().remove(lockKey);
            failures = null;
        }
        String expected = sha512(pad128(col(user, "PasswordHash")) + rnd);
        if (expected.length() == 127) {
            expected = "0" + expected;
        }
        String sent = key.split("_", 2)[0].trim();
        if (!expected.equalsIgnoreCase(sent)) {
            failures = failures == null ? new long[2] : failures;
            failures[0]++;
            failures[1] = System.currentTimeMillis();
            c.state().put(lockKey, failures);
            return loginResult(c, rnd, failures[0] >= MAX_LOGIN_FAILURES ? "-2" : "-1", null);
        }
        c.state().remove(lockKey);
        return loginResult(c, rnd, col(user, "userid"), user);
    }

    private static String loginResult(Call c, String rnd, String userid, Map<String, String> user) {
        StringBuilder sb = new StringBuilder();
        Reply.element(sb, "uesrid", c.enc2(rnd + "_" + userid));
        if (user != null) {
            profile(sb, user, true);
        }
        return Reply.result("GetLoginAuth", sb.toString());
    }

    /** The user's fields of the login reply; names of department, BFC unit and office from the master tables. */
    private static void profile(StringBuilder sb, Map<String, String> user, boolean admincode) {
        Map<String, String> dept = find(Data.table("departments"), "DeptCode", col(user, "deptcode"));
        Map<String, String> bfc = find(Data.table("bfc_units"), "BfcUnitCode", col(user, "bfcunitcode"));
        Map<String, String> office = find(Data.table("offices"), "officeid", col(user, "officecode"));
        Reply.element(sb, "username", col(user, "username"));
        Reply.element(sb, "deptcode", col(user, "deptcode"));
        Reply.element(sb, "deptname", dept != null ? col(dept, "DeptNameEnglish") : col(user, "deptname"));
        Reply.element(sb, "bfcunitcode", col(user, "bfcunitcode"));
        Reply.element(sb, "bfcunitname", bfc != null ? col(bfc, "BfcUnitNameEnglish") : col(user, "bfcunitname"));
        Reply.element(sb, "officecode", col(user, "officecode"));
        Reply.element(sb, "officename", office != null ? col(office, "officename") : col(user, "officename"));
        if (admincode) {
            Reply.element(sb, "Admincode", col(user, "Admincode"));
        }
        Reply.element(sb, "levelid", col(user, "levelid"));
        Reply.element(sb, "levelname", col(user, "levelname"));
        Reply.element(sb, "phonenumber", col(user, "phonenumber"));
        Reply.element(sb, "EmployeeMailId", col(user, "EmployeeMailId"));
        Reply.element(sb, "UserStatus", col(user, "UserStatus"));
        Reply.element(sb, "passwordExpire", col(user, "passwordExpire"));
    }

    /** The registered mobile ("loginid_mobile") and e-mail of a login id, encrypted with key 2. */
    private static String mobileNumber(Call c) {
        Map<String, String> user = user(c.p(0));
        if (user == null) {
            return Reply.fault("Login id not found");
        }
        StringBuilder sb = new StringBuilder();
        Reply.element(sb, "MobileNumber", c.enc2(col(user, "loginid") + "_" + col(user, "phonenumber")));
        Reply.element(sb, "Email", c.enc2(col(user, "EmployeeMailId")));
        return Reply.result("GetMobileNumber", sb.toString());
    }

    /**
     * Makes a new OTP for the login id, puts it into the app's message text and writes the message to the outbox (the
     * SMS or mail gateway's place). The number or address must be the user's registered one.
     */
    private static String sendOtp(Call c, String channel, String to, String template, String loginId, String subject, String from) {
        Map<String, String> user = loginId == null ? null : user(loginId);
        if (user == null || to == null) {
            return Reply.result(c.method, "Message not sent: unknown login id");
        }
        String registered = col(user, channel.equals("sms") ? "phonenumber" : "EmployeeMailId");
        if (!registered.equalsIgnoreCase(to.trim())) {
            return Reply.result(c.method, "Message not sent: not the registered " + (channel.equals("sms") ? "mobile number" : "e-mail address"));
        }
        String login = col(user, "loginid").toLowerCase(Locale.ROOT);
        @SuppressWarnings("unchecked")
        List<Long> sends = (List<Long>) c.state().computeIfAbsent("otp-sends:" + login, k -> new ArrayList<Long>());
        long now = System.currentTimeMillis();
        sends.removeIf(t -> now - t > 3600 * 1000L);
        if (sends.size() >= MAX_OTP_PER_HOUR) {
            return Reply.result(c.method, OTP_EXCEEDED);
        }
        sends.add(now);
        String otp = String.format("%06d", RANDOM.nextInt(1000000));
        c.state().put("otp:" + login, new long[]{Long.parseLong(otp), now, 0});
        String text = otpText(template, otp);
        String id = outbox(c, channel, to, from, subject, text);
        return Reply.result(c.method, channel.equals("sms") ? "Message Accepted for Request ID=" + id : "Mail Accepted, id " + id);
    }

    /** The OTP goes where the text has {0}, %s, {otp}, #OTP# or XXXXXX; otherwise after the text. */
    private static String otpText(String template, String otp) {
        String t = template == null || template.trim().isEmpty() ? "Your OTP for login is" : template;
        for (String mark : new String[]{"{0}", "%s", "{otp}", "{OTP}", "#OTP#", "XXXXXX"}) {
            if (t.contains(mark)) {
                return t.replace(mark, otp);
            }
        }
        return t.trim() + " " + otp;
    }

    /** Writes one message file (and last-CHANNEL.txt) into the outbox; returns its id. */
    private static String outbox(Call c, String channel, String to, String from, String subject, String text) {
        String id = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"))
                + String.format("%03d", RANDOM.nextInt(1000));
        StringBuilder sb = new StringBuilder();
        sb.append("Channel: ").append(channel.toUpperCase(Locale.ROOT)).append('\n');
        if (from != null) {
            sb.append("From: ").append(from).append('\n');
        }
        sb.append("To: ").append(to).append('\n');
        if (subject != null) {
            sb.append("Subject: ").append(subject).append('\n');
        }
        sb.append("Id: ").append(id).append("\n\n").append(text).append('\n');
        // Unlike an SMS or mail gateway, nothing leaves the machine: the message exists only as
        // these two files, and the last-channel file is overwritten by each new send on the same
        // channel.
        File dir = c.outbox();
        dir.mkdirs();
        try {
            byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
            Files.write(new File(dir, id + "-" + channel + ".txt").toPath(), bytes);
            Files.write(new File(dir, "last-" + channel + ".txt").toPath(), bytes);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the outbox " + dir, e);
        }
        return id;
    }

    /**
     * OTP check. The first parameter is "loginid_rnd_@@_IP_deviceid". userid -1 = wrong or expired OTP, -2 = too
     * many wrong entries; on success the reply carries "loginid_rnd_userid_recordid" and the user's fields.
     */
    private static String verifyOtp(Call c) {
        String id = c.dec(0);
        String entered = c.dec(1);
        if (id == null || entered == null) {
            return Reply.fault("Incorrect Data.");
        }
        int at = id.indexOf("_@@_");
        String head = at >= 0 ? id.substring(0, at) : id;
        int cut = head.lastIndexOf('_');
        if (cut <= 0) {
            return Reply.fault("Incorrect Data.");
        }
        String loginId = head.substring(0, cut);
        String rnd = head.substring(cut + 1);
        Map<String, String> user = user(loginId);
        if (user == null) {
            return otpResult(c, loginId, rnd, "-1", null);
        }
        String login = col(user, "loginid").toLowerCase(Locale.ROOT);
        long[] otp = (long[]) c.state().get("otp:" + login);
        if (otp == null || System.currentTimeMillis() - otp[1] > OTP_MILLIS) {
            c.state().remove("otp:" + login);
            return otpResult(c, loginId, rnd, "-1", null);
        }
        if (!entered.trim().matches("\\d{1,6}") || Long.parseLong(entered.trim()) != otp[0]) {
            otp[2]++;
            if (otp[2] >= MAX_OTP_FAILURES) {
                c.state().remove("otp:" + login);
                return otpResult(c, loginId, rnd, "-2", null);
            }
            return otpResult(c, loginId, rnd, "-1", null);
        }
        c.state().remove("otp:" + login);
        c.state().put("otp-verified:" + login, System.currentTimeMillis());
        c.state().remove("login-failures:" + login);
        return otpResult(c, col(user, "loginid"), rnd, col(user, "userid") + "_" + col(user, "recordid"), user);
    }

    private static String otpResult(Call c, String loginId, String rnd, String userid, Map<String, String> user) {
        StringBuilder sb = new StringBuilder();
        Reply.element(sb, "uesrid", c.enc2(loginId + "_" + rnd + "_" + userid));
        if (user != null) {
            profile(sb, user, false);
        }
        return Reply.result("VerifyOTP", sb.toString());
    }

    /** Stores the new password hash (as the app sends it, SHA512 of the password) after a verified OTP. */
    private static String updatePassword(Call c) {
        String loginId = c.dec(0);
        String hash = c.dec(1);
        String recordId = c.dec(2);
        if (loginId == null || hash == null || recordId == null) {
            return Reply.error("UpdatePassword", "Incorrect Data.");
        }
        int index = userIndex(loginId);
        Map<String, String> user = index < 0 ? null : Data.table("users").get(index);
        if (user == null || !col(user, "recordid").equals(recordId.trim())) {
            return Reply.error("UpdatePassword", "Invalid user.");
        }
        String login = col(user, "loginid").toLowerCase(Locale.ROOT);
        Long verified = (Long) c.state().get("otp-verified:" + login);
        if (verified == null || System.currentTimeMillis() - verified > VERIFIED_MILLIS) {
            return Reply.error("UpdatePassword", "Please verify the OTP first.");
        }
        hash = hash.trim().toUpperCase(Locale.ROOT);
        if (!hash.matches("[0-9A-F]{32,128}")) {
            return Reply.error("UpdatePassword", "Incorrect Data.");
        }
        if (pad128(hash).equals(pad128(col(user, "PasswordHash").toUpperCase(Locale.ROOT)))) {
            return Reply.error("UpdatePassword", "The new password must differ from the old password.");
        }
        Map<String, String> changed = new LinkedHashMap<>(user);
        changed.put("PasswordHash", hash);
        Data.replace("users", index, changed);
        c.state().remove("otp-verified:" + login);
        c.state().remove("login-failures:" + login);
        return Reply.result("UpdatePassword", "<Result>Password changed successfully. Please login with the new password.</Result>");
    }

    private static int userIndex(String loginId) {
        List<Map<String, String>> users = Data.table("users");
        for (int i = 0; i < users.size(); i++) {
            if (col(users.get(i), "loginid").equalsIgnoreCase(loginId.trim())) {
                return i;
            }
        }
        return -1;
    }

    private static Map<String, String> user(String loginId) {
        int i = userIndex(loginId);
        return i < 0 ? null : Data.table("users").get(i);
    }

    private static String pad128(String hash) {
        StringBuilder sb = new StringBuilder(hash.trim());
        while (sb.length() < 128) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /** SHA-512 as the app's Common.SHA512 writes it: upper-case hex without leading zeros (at least 32 digits). */
    static String sha512(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(new BigInteger(1, digest).toString(16));
            while (hex.length() < 32) {
                hex.insert(0, '0');
            }
            return hex.toString().toUpperCase(Locale.ROOT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ pension payment, feedback, translation

    /** The payment of one month for PPO number + account number (or its last digits). JSON. */
    private static String monthlyData(Call c) {
        String acNo = c.p(0);
        Map<String, String> p = null;
        for (Map<String, String> r : Data.table("pensioners")) {
            if (col(r, "PPONo").equalsIgnoreCase(c.p(1)) && acNo.length() >= 4 && col(r, "AcNo").endsWith(acNo)) {
                p = r;
            }
        }
        int month = c.num(2, 0);
        int year = c.num(3, 0);
        Map<String, Object> payment = p == null || month < 1 || month > 12 || year < 1900 ? null : payment(p, YearMonth.of(year, month));
        if (payment == null) {
            return json(map("IsSuccess", "0", "Message", "No payment found for the given details"));
        }
        return json(map("IsSuccess", "1", "PensionerData", payment));
    }

    /** The last month's payments of every pensioner registered with the mobile number. JSON. */
    private static String personalInfo(Call c) {
        List<Object> list = new ArrayList<>();
        for (Map<String, String> r : Data.table("pensioners")) {
            if (!c.p(0).isEmpty() && col(r, "Mobile").equals(c.p(0))) {
                Map<String, Object> payment = payment(r, YearMonth.now().minusMonths(1));
                if (payment != null) {
                    list.add(payment);
                }
            }
        }
        if (list.isEmpty()) {
            return json(map("IsSuccess", "0", "Message", "No pensioner found for the mobile number"));
        }
        return json(map("IsSuccess", "1", "PensionerData", list));
    }

    /**
     * A month's pension: basic less commutation, DA on the basic at the rate in force, old-age addition from the age
     * of 80, allowances; TDS as deducted monthly. Paid from the month after retirement to the last finished month.
     */
    private static Map<String, Object> payment(Map<String, String> p, YearMonth month) {
        LocalDate retired = LocalDate.parse(col(p, "ResDt"), DMY);
        if (month.isBefore(YearMonth.from(retired).plusMonths(1)) || !month.isBefore(YearMonth.now())) {
            return null;
        }
        long basic = number(col(p, "BasicPension"));
        long commuted = number(col(p, "CommutAmt"));
        long da = Math.round(basic * daRate(month) / 100.0);
        LocalDate born = LocalDate.parse(col(p, "DOB"), DMY);
        long old = month.atEndOfMonth().minusYears(80).isBefore(born) ? 0 : Math.round(basic * 0.2);
        long med = number(col(p, "MedAlw"));
        long other = number(col(p, "OthAlw"));
        long total = basic - commuted + da + old + med + other;
        long tds = number(col(p, "TDS"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Name", col(p, "Name"));
        m.put("AcNo", col(p, "AcNo"));
        m.put("PPONo", col(p, "PPONo"));
        m.put("PenFlag", col(p, "PenFlag"));
        m.put("Bank", col(p, "Bank"));
        m.put("BankBranch", col(p, "BankBranch"));
        m.put("TreaName", col(p, "TreaName"));
        m.put("BasicPension", String.valueOf(basic));
        m.put("CommutAmt", String.valueOf(commuted));
        m.put("DA", String.valueOf(da));
        m.put("IR", "0");
        m.put("OLD", String.valueOf(old));
        m.put("MedAlw", String.valueOf(med));
        m.put("DHAlw", "0");
        m.put("OthAlw", String.valueOf(other));
        m.put("TDS", String.valueOf(tds));
        m.put("RecoveryAmt", "0");
        m.put("ArrearAmt", "0");
        m.put("UTRNo", "RJTRY" + month.format(DateTimeFormatter.ofPattern("yyyyMM"))
                + col(p, "AcNo").substring(Math.max(0, col(p, "AcNo").length() - 6)));
        m.put("TotalAmount", String.valueOf(total));
        m.put("TotalDeduction", String.valueOf(tds));
        m.put("ResDt", col(p, "ResDt"));
        m.put("EnPenUpto", col(p, "EnPenUpto"));
        m.put("DOB", col(p, "DOB"));
        m.put("IsLc", col(p, "IsLc"));
        m.put("LCDt", col(p, "LCDt"));
        m.put("VLCDt", col(p, "VLCDt"));
        return m;
    }

    private static double daRate(YearMonth month) {
        double rate = 0;
        int key = month.getYear() * 100 + month.getMonthValue();
        for (Map<String, String> r : Data.table("pensioners_da")) {
            if (Integer.parseInt(col(r, "FromMonth")) <= key) {
                rate = Double.parseDouble(col(r, "Rate"));
            }
        }
        return rate;
    }

    /** The pensioner's OTP message (generated on the phone) goes to the outbox. */
    private static String sendSms(Call c) {
        String mobile = c.dec(0);
        String text = c.dec(1);
        if (mobile == null || text == null || !mobile.trim().matches("\\d{10}")) {
            return Reply.result(c.method, "Message not sent");
        }
        return Reply.result(c.method, "Message Accepted for Request ID=" + outbox(c, "sms", mobile.trim(), null, null, text));
    }

    /** Stores a feedback on a budget document. */
    private static String feedback(Call c) {
        String volumeId = c.dec(0);
        String text = c.dec(1);
        String email = c.dec(2);
        String status = c.dec(3);
        if (volumeId == null || text == null || email == null || text.trim().isEmpty()
                || find(Data.table("volumes"), "VolumeId", volumeId) == null
                || !(email.isEmpty() || email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            return Reply.error(c.method, "Feedback not saved: incorrect data.");
        }
        Data.append("feedback", row("Date", LocalDateTime.now().withNano(0).toString(), "VolumeId", volumeId.trim(),
                "Feedback", text.trim(), "Email", email.trim(), "Status", status == null ? "" : status.trim()));
        return Reply.result(c.method, "Success");
    }

    /**
     * Stand-in for the translation service: a word list for the feedback texts; words it does not know stay as they
     * are. JSON in the translation service's shape.
     */
    private static String translate(Call c) {
        String source = c.p(0);
        String target = c.p(1);
        String text = c.p(2);
        boolean toHindi = target.equalsIgnoreCase("hi");
        StringBuilder out = new StringBuilder();
        // Unlike a translation service, this swaps whole words one at a time from GLOSSARY and
        // keeps the source's word order and spacing. When a word matches several pairs, the last
        // matching pair wins.
        for (String token : text.split("(?<=\\s)|(?=\\s)")) {
            String key = token.toLowerCase(Locale.ROOT).replaceAll("[.,!?;:]", "");
            String translated = null;
            for (String[] pair : GLOSSARY) {
                if (toHindi && pair[0].equals(key)) {
                    translated = pair[1];
                } else if (!toHindi && pair[1].equals(key)) {
                    translated = pair[0];
                }
            }
            out.append(translated == null ? token : translated + token.substring(token.replaceAll("[.,!?;:]+$", "").length()));
        }
        Map<String, Object> language = map("sourceLanguage", source, "targetLanguage", target);
        Map<String, Object> output = map("source", text, "target", out.toString());
        Map<String, Object> task = map("taskType", "translation", "config", map("language", language), "output", List.of(output));
        return json(map("pipelineResponse", List.of(task)));
    }

    private static final String[][] GLOSSARY = {
            {"budget", "बजट"}, {"good", "अच्छा"}, {"very", "बहुत"}, {"document", "दस्तावेज़"}, {"documents", "दस्तावेज़"},
            {"is", "है"}, {"are", "हैं"}, {"and", "और"}, {"information", "जानकारी"}, {"useful", "उपयोगी"},
            {"app", "ऐप"}, {"thank", "धन्यवाद"}, {"thanks", "धन्यवाद"}, {"please", "कृपया"}, {"more", "अधिक"},
            {"data", "आंकड़े"}, {"year", "वर्ष"}, {"state", "राज्य"}, {"government", "सरकार"}, {"easy", "आसान"},
            {"helpful", "सहायक"}, {"not", "नहीं"}, {"page", "पृष्ठ"}, {"speech", "भाषण"}, {"book", "पुस्तक"},
            {"books", "पुस्तकें"}, {"add", "जोड़ें"}, {"new", "नया"}, {"excellent", "उत्कृष्ट"}};

    // ------------------------------------------------------------------ budget books

    /** Book categories of the year (one row per VolumeId, NoOfVolume = its parts); the feedback list leaves out the login tile. */
    private static String volumeCategories(Call c, boolean books) {
        if (!c.p(1).equals("1") && !c.p(1).equals("2")) {
            return Reply.error(c.method, "Incorrect Data.");
        }
        Map<String, Map<String, String>> categories = new LinkedHashMap<>();
        Map<String, Integer> parts = new LinkedHashMap<>();
        if (bookYear(c.num(0, 0))) {
            for (Map<String, String> v : Data.table("volumes")) {
                String id = col(v, "VolumeId");
                if (books ? !col(v, "InBooks").equalsIgnoreCase("Y") : id.equals("100")) {
                    continue;
                }
                parts.merge(id, 1, Integer::sum);
                categories.putIfAbsent(id, row("VolumeType", col(v, "VolumeType"), "SubVolume", col(v, "SubVolume"),
                        "VolumeId", id, "VolumeDescriptionHindi", col(v, "VolumeDescriptionHindi"),
                        "VolumeDescriptionEng", col(v, "VolumeDescriptionEng")));
            }
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : categories.entrySet()) {
            Map<String, String> r = e.getValue();
            r.put("NoOfVolume", String.valueOf(parts.get(e.getKey())));
            out.add(r);
        }
        return Reply.rows(c.method, out);
    }

    /** The parts of the volumes of one volume type (grouped by VolumeId on the phone). */
    private static String volumeNames(Call c) {
        List<Map<String, String>> out = new ArrayList<>();
        if (bookYear(c.num(0, 0))) {
            for (Map<String, String> v : Data.table("volumes")) {
                if (col(v, "VolumeType").equalsIgnoreCase(c.p(2)) && !col(v, "VolumeId").equals("100")) {
                    out.add(row("VolumeType", col(v, "VolumeType"), "VolumeId", col(v, "VolumeId"), "SubVolume", col(v, "SubVolume"),
                            "VolumeSequenceNo", col(v, "VolumeSequenceNo"), "SubVolumeDescHindi", col(v, "VolumeDescriptionHindi"),
                            "SubVolumeDescEng", col(v, "VolumeDescriptionEng"), "SubVolumeDescriptionHindi", col(v, "SubVolumeDescriptionHindi"),
                            "SubVolumeDescriptionEng", col(v, "SubVolumeDescriptionEng")));
                }
            }
        }
        return Reply.rows(c.method, out);
    }

    /** A budget document (year, VolumeId, budget type, SubVolume) as a PDF in {@code <XmlResult xmlns="">}. */
    private static String budgetDoc(Call c) {
        int p = c.num(0, 0);
        String type = c.p(2);
        Map<String, String> volume = null;
        for (Map<String, String> v : Data.table("volumes")) {
            if (col(v, "VolumeId").equals(c.p(1)) && (c.p(3).isEmpty() || col(v, "SubVolume").equals(c.p(3))) && volume == null) {
                volume = v;
            }
        }
        if (volume == null || !bookYear(p) || !(type.equals("1") || type.equals("2")) || number(col(volume, "Pages")) < 1) {
            return Reply.fault("Document not found");
        }
        int fy = p + 1;
        String title = col(volume, "VolumeDescriptionEng");
        String part = col(volume, "SubVolumeDescriptionEng");
        List<String> lines = new ArrayList<>();
        lines.add("Government of Rajasthan, Finance Department (Budget)");
        lines.add("Financial year " + yearLabel(fy) + (type.equals("2") ? " - revised budget" : ""));
        lines.add("");
        double[] spend = sums("budget", fy);
        double[] receipts = sums("receipts", fy);
        if (spend[0] > 0 || receipts[0] > 0) {
            lines.add("Summary (thousand rupees)            Budget Estimates      Revised Estimates");
            lines.add(String.format("Receipts                             %18s   %18s", amount(receipts[0]), amount(receipts[1])));
            lines.add(String.format("Expenditure                          %18s   %18s", amount(spend[0]), amount(spend[1])));
            lines.add("");
        }
        long pages = number(col(volume, "Pages"));
        for (int i = 1; i <= pages; i++) {
            lines.add("Section " + i + ". " + part);
            lines.add("This section of the " + title + " for " + yearLabel(fy) + " sets out the estimates,");
            lines.add("the reasons for the changes against the previous year and the schemes");
            lines.add("the provision is meant for.");
            lines.add("");
        }
        byte[] pdf = Documents.pdf(part.equals(title) ? title : title + " - " + part, "Budget " + yearLabel(fy), lines,
                "Budget " + yearLabel(fy) + " - " + title);
        return Reply.envelope("<GetBudgetDocFileResponse xmlns=\"" + Reply.NAMESPACE + "\"><GetBudgetDocFileResult>"
                + "<XmlResult xmlns=\"\">" + Base64.getEncoder().encodeToString(pdf) + "</XmlResult>"
                + "</GetBudgetDocFileResult></GetBudgetDocFileResponse>");
    }

    /** BE and RE totals of a budget table of the budget part for a year (zero when the table is absent). */
    private static double[] sums(String table, int year) {
        double[] s = new double[2];
        for (Map<String, String> r : Data.table(table)) {
            if (col(r, "FinFromYear").equals(String.valueOf(year))) {
                s[0] += decimal(col(r, "BE"));
                s[1] += decimal(col(r, "RE"));
            }
        }
        return s;
    }

    /**
     * Form 16 of a pensioner for an assessment year (PPO number and PAN encrypted): part A the quarterly TDS, part B
     * the income. Built from the pension payments of the previous financial year.
     */
    private static String form16(Call c) {
        int ay = c.num(0, 0);
        String ppo = c.dec(1);
        String pan = c.dec(2);
        String part = c.p(3);
        Map<String, String> p = null;
        for (Map<String, String> r : Data.table("pensioners")) {
            if (ppo != null && pan != null && col(r, "PPONo").equalsIgnoreCase(ppo.trim()) && col(r, "PAN").equalsIgnoreCase(pan.trim())) {
                p = r;
            }
        }
        if (p == null || !(part.equals("A") || part.equals("B")) || ay < 1900) {
            return Reply.error("GetForm16Detail", "Incorrect Data.");
        }
        long[] gross = new long[4];
        long[] tds = new long[4];
        int months = 0;
        for (int i = 0; i < 12; i++) {
            YearMonth month = YearMonth.of(ay - 1, 4).plusMonths(i);
            Map<String, Object> pay = payment(p, month);
            if (pay != null) {
                gross[i / 3] += Long.parseLong((String) pay.get("TotalAmount"));
                tds[i / 3] += Long.parseLong((String) pay.get("TDS"));
                months++;
            }
        }
        if (months == 0) {
            return Reply.error("GetForm16Detail", "Incorrect Data.");
        }
        long totalGross = gross[0] + gross[1] + gross[2] + gross[3];
        long totalTds = tds[0] + tds[1] + tds[2] + tds[3];
        List<String> lines = new ArrayList<>();
        lines.add("Name and address of the deductor: Treasury Officer, " + col(p, "TreaName"));
        lines.add("Name of the pensioner: " + col(p, "Name"));
        lines.add("PAN of the pensioner: " + col(p, "PAN").toUpperCase(Locale.ROOT) + "        PPO No.: " + col(p, "PPONo"));
        lines.add("Assessment year: " + yearLabel(ay) + "        Period: 01/04/" + (ay - 1) + " to 31/03/" + ay);
        lines.add("");
        if (part.equals("A")) {
            lines.add("Summary of amount paid and tax deducted at source (rupees)");
            lines.add("Quarter            Amount paid          Tax deducted");
            String[] quarters = {"Q1 (Apr-Jun)", "Q2 (Jul-Sep)", "Q3 (Oct-Dec)", "Q4 (Jan-Mar)"};
            for (int q = 0; q < 4; q++) {
                lines.add(String.format("%-18s %12d %20d", quarters[q], gross[q], tds[q]));
            }
            lines.add(String.format("%-18s %12d %20d", "Total", totalGross, totalTds));
        } else {
            long standard = ay >= 2025 ? 75000 : 50000;
            long taxable = Math.max(0, totalGross - standard);
            lines.add("Details of pension paid and tax deducted (rupees)");
            lines.add(String.format("1. Gross pension                                  %12d", totalGross));
            lines.add(String.format("2. Less: standard deduction u/s 16(ia)            %12d", Math.min(standard, totalGross)));
            lines.add(String.format("3. Income chargeable under the head Salaries      %12d", taxable));
            lines.add(String.format("4. Tax deducted at source                         %12d", totalTds));
        }
        lines.add("");
        lines.add("Certified that the amount of tax deducted has been deposited to the credit of the Central Government.");
        byte[] pdf = Documents.pdf("FORM No. 16 - PART " + part, "Certificate under section 203 of the Income-tax Act, 1961 (pension)",
                lines, "Form 16 - " + col(p, "PPONo"));
        return Reply.result("GetForm16Detail", "<XmlResult>" + Base64.getEncoder().encodeToString(pdf) + "</XmlResult>");
    }

    // ------------------------------------------------------------------ offices, designations

    /** Offices of a BFC unit (B) or of a department (D). */
    private static String officeMaster(Call c) {
        String code = c.p(0);
        String kind = c.p(1);
        if (!kind.equalsIgnoreCase("B") && !kind.equalsIgnoreCase("D")) {
            return Reply.error(c.method, "Incorrect Data.");
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> o : Data.table("offices")) {
            Map<String, String> bfc = find(Data.table("bfc_units"), "BfcUnitCode", col(o, "BfcUnitCode"));
            String dept = bfc == null ? "" : col(bfc, "DeptCode");
            if (kind.equalsIgnoreCase("B") ? col(o, "BfcUnitCode").equals(code) : dept.equals(code)) {
                Map<String, String> district = find(Data.table("districts"), "DistrictCode", col(o, "districtcode"));
                out.add(row("officeid", col(o, "officeid"), "officename", col(o, "officename"),
                        "NameOfTheHeadOfOffice", col(o, "NameOfTheHeadOfOffice"), "desingnation", col(o, "desingnation"),
                        "address", col(o, "address"), "city", col(o, "city"), "mobilenumber", col(o, "mobilenumber"),
                        "landlinenumber", col(o, "landlinenumber"), "officialemailid", col(o, "officialemailid"),
                        "district", district == null ? "" : col(district, "DistrictName"), "OfficeNameHindi", col(o, "OfficeNameHindi"),
                        "sanctionpost", col(o, "sanctionpost"), "OfficeBelongsTo", bfc == null ? "" : col(bfc, "BfcBelongTo"),
                        "deptcode", dept));
            }
        }
        return Reply.rows(c.method, out);
    }

    /** The user id (last parameter) must be a known user; the BFC unit (first) must exist, else error "3". */
    private static String officeCheck(Call c, String bfc, String uid) {
        if (bfc == null || uid == null) {
            return Reply.error(c.method, "Incorrect Data.");
        }
        if (find(Data.table("users"), "userid", uid.trim()) == null) {
            return Reply.error(c.method, "Unknown user.");
        }
        if (!bfcExists(bfc.trim())) {
            return Reply.error(c.method, "3");
        }
        return null;
    }

    private static boolean bfcExists(String bfc) {
        List<Map<String, String>> units = Data.table("bfc_units");
        return units.isEmpty() ? find(Data.table("offices"), "BfcUnitCode", bfc) != null : find(units, "BfcUnitCode", bfc) != null;
    }

    private static String officeList(Call c) {
        String bfc = c.dec(0);
        String problem = officeCheck(c, bfc, c.dec(1));
        if (problem != null) {
            return problem;
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> o : Data.table("offices")) {
            if (col(o, "BfcUnitCode").equals(bfc.trim())) {
                out.add(row("OfficeId", col(o, "officeid"), "OfficeName", col(o, "officename")));
            }
        }
        return Reply.rows(c.method, out);
    }

    private static String districtList(Call c) {
        String uid = c.dec(0);
        if (uid == null || find(Data.table("users"), "userid", uid.trim()) == null) {
            return Reply.error(c.method, "Incorrect Data.");
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> d : Data.table("districts")) {
            out.add(row("DistrictCode", col(d, "DistrictCode"), "DistrictName", col(d, "DistrictName")));
        }
        out.sort(Comparator.comparingLong(d -> number(d.get("DistrictCode"))));
        return Reply.rows(c.method, out);
    }

    private static String officeDetail(Call c) {
        String bfc = c.dec(0);
        String officeId = c.dec(1);
        String problem = officeCheck(c, bfc, c.dec(2));
        if (problem != null) {
            return problem;
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> o : Data.table("offices")) {
            if (officeId != null && col(o, "officeid").equals(officeId.trim()) && col(o, "BfcUnitCode").equals(bfc.trim())) {
                Map<String, String> unit = find(Data.table("bfc_units"), "BfcUnitCode", bfc.trim());
                out.add(row("officename", col(o, "officename"), "OfficeNameHindi", col(o, "OfficeNameHindi"),
                        "NameOfTheHeadOfOffice", col(o, "NameOfTheHeadOfOffice"), "address", col(o, "address"), "city", col(o, "city"),
                        "landlinenumber", col(o, "landlinenumber"), "officialemailid", col(o, "officialemailid"),
                        "OfficeBelongsTo", unit == null ? "" : col(unit, "BfcBelongTo"), "district", col(o, "districtcode"),
                        "FromDate", col(o, "FromDate"), "sanctionpost", col(o, "sanctionpost")));
            }
        }
        return Reply.rows(c.method, out);
    }

    /**
     * Adds (I) or changes (U) an office of a BFC unit. Result code in {@code <TableRow>}: 0 saved, 1 an office of that
     * name exists in the unit, 2 bad e-mail address, 3 unknown BFC unit.
     */
    private static String updateOffice(Call c) {
        String[] v = new String[14];
        for (int i = 0; i < v.length; i++) {
            v[i] = c.dec(i);
            if (v[i] == null) {
                return Reply.error(c.method, "Incorrect Data.");
            }
            v[i] = v[i].trim();
        }
        String op = v[0];
        String bfc = v[1];
        String officeId = v[2];
        String name = v[3];
        if (find(Data.table("users"), "userid", v[11]) == null || !(op.equals("I") || op.equals("U")) || name.isEmpty()) {
            return Reply.error(c.method, "Incorrect Data.");
        }
        if (!bfcExists(bfc)) {
            return code(c, "3");
        }
        if (!v[8].matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) {
            return code(c, "2");
        }
        String fromDate;
        try {
            fromDate = LocalDate.parse(v[10], YMD).format(DMY);
        } catch (RuntimeException e) {
            return Reply.error(c.method, "Incorrect Data.");
        }
        if (find(Data.table("districts"), "DistrictCode", String.valueOf(number(v[9]))) == null) {
            return Reply.error(c.method, "Incorrect Data.");
        }
        List<Map<String, String>> offices = Data.table("offices");
        int index = -1;
        long next = 10001;
        for (int i = 0; i < offices.size(); i++) {
            Map<String, String> o = offices.get(i);
            next = Math.max(next, number(col(o, "officeid")) + 1);
            if (op.equals("U") && col(o, "officeid").equals(officeId) && col(o, "BfcUnitCode").equals(bfc)) {
                index = i;
            } else if (col(o, "BfcUnitCode").equals(bfc) && col(o, "officename").equalsIgnoreCase(name)) {
                return code(c, "1");
            }
        }
        if (op.equals("U") && index < 0) {
            return Reply.error(c.method, "Office not found.");
        }
        Map<String, String> o = new LinkedHashMap<>(index < 0 ? row() : offices.get(index));
        o.put("officeid", index < 0 ? String.valueOf(next) : officeId);
        o.put("officename", name);
        o.put("OfficeNameHindi", v[4]);
        o.put("BfcUnitCode", bfc);
        o.put("districtcode", String.valueOf(number(v[9])));
        o.put("NameOfTheHeadOfOffice", v[5]);
        o.putIfAbsent("desingnation", v[5]);
        o.put("address", v[6]);
        o.put("city", v[12]);
        o.putIfAbsent("mobilenumber", "");
        o.put("landlinenumber", v[7]);
        o.put("officialemailid", v[8]);
        o.put("sanctionpost", v[13]);
        o.put("FromDate", fromDate);
        if (index < 0) {
            Data.append("offices", o);
        } else {
            Data.replace("offices", index, o);
        }
        return code(c, "0");
    }

    private static String code(Call c, String code) {
        return Reply.result(c.method, "<NewDataSet xmlns=\"\"><TableRow>" + code + "</TableRow></NewDataSet>");
    }

    // ------------------------------------------------------------------ schemes

    /** BE, RE and expenditure per plan scheme for the year, summed from the budget part's figures. */
    private static Map<String, double[]> schemeFigures(String year) {
        Map<String, double[]> figures = new LinkedHashMap<>();
        for (Map<String, String> r : Data.table("budget")) {
            String code = col(r, "PlanSchemeCode");
            if (!code.isEmpty() && col(r, "FinFromYear").equals(year)) {
                double[] f = figures.computeIfAbsent(code, k -> new double[3]);
                f[0] += decimal(col(r, "BE"));
                f[1] += decimal(col(r, "RE"));
                f[2] += decimal(col(r, "Expd"));
            }
        }
        return figures;
    }

    /** The plan schemes of the year (all schemes when the budget figures are absent); p1 filters the names. */
    private static String schemes(Call c) {
        Map<String, double[]> figures = schemeFigures(c.p(0));
        String keyword = c.p(1).toLowerCase(Locale.ROOT);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> s : Data.table("schemes")) {
            if ((figures.isEmpty() || figures.containsKey(col(s, "planSchemeCode")))
                    && (keyword.isEmpty() || col(s, "SchemeName").toLowerCase(Locale.ROOT).contains(keyword))) {
                out.add(s);
            }
        }
        return Reply.rows(c.method, out, "planSchemeCode", "SchemeNameHindi", "SchemeName");
    }

    /**
     * ("1", x): the scheme categories that have schemes (RecordId 1-3) and their total (RecordId 4). ("2", "1"): the
     * major categories that have schemes.
     * ("2", "2" | "3" | "4"): the schemes of category 1, 2 or 3.
     */
    private static String schemeDetail(Call c) {
        String year = c.p(0);
        if (c.p(1).equals("1")) {
            List<Map<String, String>> out = new ArrayList<>();
            double[] total = new double[3];
            for (Map<String, String> cat : categories("C")) {
                if (find(Data.table("schemes"), "Category", col(cat, "Code")) == null) {
                    continue;
                }
                double[] f = schemeSum(year, s -> col(s, "Category").equals(col(cat, "Code")));
                for (int i = 0; i < 3; i++) {
                    total[i] += f[i];
                }
                out.add(row("Schemecode", col(cat, "Code"), "RecordId", col(cat, "Code"), "SchemeNameHindi", col(cat, "NameHindi"),
                        "SchemeNameEng", col(cat, "NameEnglish"), "BE", amount(f[0]), "RE", amount(f[1]), "Expd", amount(f[2])));
            }
            out.add(row("Schemecode", "0", "RecordId", "4", "SchemeNameHindi", "कुल योग",
                    "SchemeNameEng", "Total", "BE", amount(total[0]), "RE", amount(total[1]), "Expd", amount(total[2])));
            return Reply.rows(c.method, out);
        }
        if (c.p(1).equals("2") && c.p(2).equals("1")) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> cat : categories("M")) {
                if (find(Data.table("schemes"), "MajorCategory", col(cat, "Code")) == null) {
                    continue;
                }
                double[] f = schemeSum(year, s -> col(s, "MajorCategory").equals(col(cat, "Code")));
                out.add(detailRow(col(cat, "Code"), col(cat, "NameEnglish"), col(cat, "NameHindi"), f));
            }
            return Reply.rows(c.method, out);
        }
        if (c.p(1).equals("2") && c.num(2, 0) >= 2) {
            String category = String.valueOf(c.num(2, 0) - 1);
            return schemeRows(c, year, s -> col(s, "Category").equals(category));
        }
        return Reply.error(c.method, "Incorrect Data.");
    }

    /** The schemes of one department (last parameter). */
    private static String schemeDetailDepartment(Call c) {
        return schemeRows(c, c.p(0), s -> col(s, "DeptCode").equals(c.p(4)));
    }

    private static String schemeRows(Call c, String year, Predicate<Map<String, String>> which) {
        Map<String, double[]> figures = schemeFigures(year);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> s : Data.table("schemes")) {
            if (which.test(s)) {
                double[] f = figures.getOrDefault(col(s, "planSchemeCode"), new double[3]);
                out.add(detailRow(col(s, "planSchemeCode"), col(s, "SchemeName"), col(s, "SchemeNameHindi"), f));
            }
        }
        return Reply.rows(c.method, out);
    }

    private static Map<String, String> detailRow(String code, String english, String hindi, double[] f) {
        return row("SchemeNameEng", english, "SchemeNameHindi", hindi, "Schemecode", code,
                "Expd", amount(f[2]), "BE", amount(f[0]), "RE", amount(f[1]));
    }

    private static double[] schemeSum(String year, Predicate<Map<String, String>> which) {
        Map<String, double[]> figures = schemeFigures(year);
        double[] sum = new double[3];
        for (Map<String, String> s : Data.table("schemes")) {
            double[] f = figures.get(col(s, "planSchemeCode"));
            if (f != null && which.test(s)) {
                for (int i = 0; i < 3; i++) {
                    sum[i] += f[i];
                }
            }
        }
        return sum;
    }

    private static List<Map<String, String>> categories(String kind) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : Data.table("schemes_categories")) {
            if (col(r, "Kind").equals(kind)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The departments that run plan schemes. */
    private static String schemeDepartments(Call c) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> d : Data.table("departments")) {
            if (find(Data.table("schemes"), "DeptCode", col(d, "DeptCode")) != null) {
                out.add(d);
            }
        }
        return Reply.rows(c.method, out, "DeptCode", "DeptNameHindi", "DeptNameEnglish");
    }

    // ------------------------------------------------------------------ pensioners

    /** Civil pensioners month by month in the financial year (April to March), with the derived totals. */
    private static String pensionDetail(Call c) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : Data.table("pensioners_stats")) {
            if (col(r, "FinFromYear").equals(c.p(0))) {
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparingLong(r -> (number(r.get("Month")) + 8) % 12));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            long month = number(col(r, "Month"));
            long tp = number(col(r, "TPension"));
            long tf = number(col(r, "TFamily"));
            long np = number(col(r, "NewPension"));
            long nf = number(col(r, "NewFamily"));
            out.add(row("Tyears", String.valueOf(number(col(r, "FinFromYear")) + (month < 4 ? 1 : 0)), "TMonths", String.valueOf(month),
                    "TPension", String.valueOf(tp), "TFamily", String.valueOf(tf), "TTotal_Pensioners", String.valueOf(tp + tf),
                    "Monthly_Pension", col(r, "Monthly_Pension"), "NewPension", String.valueOf(np), "NewFamily", String.valueOf(nf),
                    "ZTotal_Pensioners", String.valueOf(np + nf), "FinalTotal", String.valueOf(tp + tf + np + nf),
                    "Tot_Pension", String.valueOf(tp + np), "Tot_Family", String.valueOf(tf + nf),
                    "Rid", String.valueOf(out.size() + 1), "medicount", col(r, "medicount")));
        }
        return Reply.rows(c.method, out);
    }

    // ------------------------------------------------------------------ sanctions

    private static final String[][] SANCTION_STAGES = {
            {"Proposals Received", "प्राप्त प्रस्ताव"},
            {"Sanctioned by Administrative Department", "प्रशासनिक विभाग द्वारा स्वीकृत"},
            {"Sanctioned by Finance Department", "वित्त विभाग द्वारा स्वीकृत"},
            {"Pending in Finance Department", "वित्त विभाग में लंबित"}};

    /**
     * Per sanction type the number of proposals of the year at each stage. RecordId numbers the rows from 1: the app
     * finds a row's texts at index RecordId - 1 of the list.
     */
    private static String sanctionSummary(Call c) {
        List<Map<String, String>> out = new ArrayList<>();
        List<Map<String, String>> types = Data.table("sanctions_types");
        for (int t = 0; t < types.size(); t++) {
            Map<String, String> type = types.get(t);
            int[] counts = new int[4];
            for (Map<String, String> s : Data.table("sanctions")) {
                if (col(s, "FinFromYear").equals(c.p(0)) && col(s, "SanctionFor").equals(col(type, "SanctionFor"))) {
                    counts[0]++;
                    counts[1] += col(s, "ADSanctionStatus").equals("Approved") ? 1 : 0;
                    counts[2] += col(s, "BudgetSanctionStatus").equals("Approved") ? 1 : 0;
                    counts[3] += col(s, "BudgetSanctionStatus").equals("Pending") ? 1 : 0;
                }
            }
            for (int k = 0; k < SANCTION_STAGES.length; k++) {
                out.add(row("RecordId", String.valueOf(out.size() + 1), "ColumnName", col(type, "ColumnName"),
                        "ColumnNameHindi", col(type, "ColumnNameHindi"), "SubColumnName", SANCTION_STAGES[k][0],
                        "SubColumnNameHindi", SANCTION_STAGES[k][1], "NoOfItems", String.valueOf(counts[k])));
            }
        }
        return Reply.rows(c.method, out);
    }

    /**
     * The proposals of a department (id typed on the phone) for a sanction type and year. A date is sent with its time,
     * "dd/MM/yyyy hh:mm:ss", the form the app's parser reads.
     */
    private static String sanctionList(Call c) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> s : Data.table("sanctions")) {
            if (col(s, "FinFromYear").equals(c.p(0)) && col(s, "DeptId").equals(c.p(1)) && col(s, "SanctionFor").equals(c.p(2))) {
                Map<String, String> r = new LinkedHashMap<>(s);
                for (String date : new String[]{"ADSanctionDate", "BudgetSanctionDate"}) {
                    r.put(date, col(s, date).isEmpty() ? "" : col(s, date) + " 12:00:00");
                }
                out.add(r);
            }
        }
        return Reply.rows(c.method, out, "IFMSId", "IFMSIdText", "IFMSIdTextEng", "SanctionAmount", "ADSanctionStatus",
                "ADSanctionStatusHindi", "HODSanctionStatus", "HODSanctionStatusHindi", "BFCSanctionStatus", "BFCSanctionStatusHindi",
                "BudgetSanctionStatus", "BudgetSanctionStatusHindi", "ADSanctionDate", "BudgetSanctionDate");
    }

    /** The sanction order of a proposal as a PDF: of the administrative department (A) or the finance department (S). */
    private static String sanctionDoc(Call c) {
        Map<String, String> s = null;
        for (Map<String, String> r : Data.table("sanctions")) {
            if (col(r, "IFMSId").equals(c.p(0)) && col(r, "SanctionFor").equals(c.p(1))) {
                s = r;
            }
        }
        boolean ad = c.p(2).equalsIgnoreCase("A");
        if (s == null || !col(s, ad ? "ADSanctionStatus" : "BudgetSanctionStatus").equals("Approved")) {
            return Reply.fault("Sanction order not issued");
        }
        Map<String, String> dept = find(Data.table("departments"), "DeptCode", col(s, "DeptId"));
        Map<String, String> type = find(Data.table("sanctions_types"), "SanctionFor", col(s, "SanctionFor"));
        List<String> lines = new ArrayList<>();
        lines.add("Order No. F." + col(s, "IFMSId") + "/" + (ad ? "AD" : "FD(Budget)") + "/" + col(s, "FinFromYear")
                + "        Date: " + col(s, ad ? "ADSanctionDate" : "BudgetSanctionDate"));
        lines.add("");
        lines.add("Subject: " + col(s, "IFMSIdTextEng"));
        lines.add("Department: " + (dept == null ? col(s, "DeptId") : col(dept, "DeptNameEnglish")));
        lines.add("Type: " + (type == null ? col(s, "SanctionFor") : col(type, "ColumnName")));
        lines.add("Financial year: " + yearLabel((int) number(col(s, "FinFromYear"))));
        lines.add("");
        lines.add("Sanction is hereby accorded for the above proposal (IFMS id " + col(s, "IFMSId") + ") at a cost of Rs. "
                + col(s, "SanctionAmount") + " lakh, to be met from the budget provision of the department for the year.");
        lines.add("");
        lines.add("By order, " + (ad ? "Administrative Department" : "Finance Department (Budget)"));
        byte[] pdf = Documents.pdf("SANCTION ORDER", "Government of Rajasthan", lines, "Sanction " + col(s, "IFMSId"));
        return Reply.envelope("<GetSanctionDocFileResponse xmlns=\"" + Reply.NAMESPACE + "\"><GetSanctionDocFileResult><XmlResult>"
                + Base64.getEncoder().encodeToString(pdf) + "</XmlResult></GetSanctionDocFileResult></GetSanctionDocFileResponse>");
    }

    // ------------------------------------------------------------------ helpers

    private static String col(Map<String, String> row, String name) {
        String v = row == null ? null : row.get(name);
        return v == null ? "" : v;
    }

    private static Map<String, String> find(List<Map<String, String>> rows, String column, String value) {
        if (value == null) {
            return null;
        }
        for (Map<String, String> r : rows) {
            if (col(r, column).trim().equalsIgnoreCase(value.trim())) {
                return r;
            }
        }
        return null;
    }

    private static Map<String, String> row(String... keyValues) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            r.put(keyValues[i], keyValues[i + 1]);
        }
        return r;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static List<String> lines(String text) {
        List<String> out = new ArrayList<>();
        for (String line : text.split("\\|")) {
            out.add(line.trim());
            out.add("");
        }
        return out;
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double decimal(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** An amount as a plain number: whole numbers without decimals, otherwise two decimals. */
    private static String amount(double v) {
        if (Math.abs(v - Math.rint(v)) < 0.005) {
            return String.valueOf((long) Math.rint(v));
        }
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static int color(String hex) {
        try {
            return Integer.parseInt(hex.replace("#", "").substring(Math.max(0, hex.replace("#", "").length() - 6)), 16);
        } catch (RuntimeException e) {
            return 0x607D8B;
        }
    }

    private static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        json(sb, value);
        return sb.toString();
    }

    private static void json(StringBuilder sb, Object value) {
        if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                json(sb, String.valueOf(e.getKey()));
                sb.append(':');
                json(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object item : (List<?>) value) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                json(sb, item);
            }
            sb.append(']');
        } else {
            String s = value == null ? "" : value.toString();
            sb.append('"');
            for (char ch : s.toCharArray()) {
                switch (ch) {
                    case '"':
                        sb.append("\\\"");
                        break;
                    case '\\':
                        sb.append("\\\\");
                        break;
                    case '\n':
                        sb.append("\\n");
                        break;
                    case '\r':
                        sb.append("\\r");
                        break;
                    case '\t':
                        sb.append("\\t");
                        break;
                    default:
                        if (ch < 0x20) {
                            sb.append(String.format("\\u%04x", (int) ch));
                        } else {
                            sb.append(ch);
                        }
                }
            }
            sb.append('"');
        }
    }
}
