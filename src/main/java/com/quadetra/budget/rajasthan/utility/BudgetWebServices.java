/*
 * Turns each budget-service operation into a SOAP request and returns the raw reply to the
 * caller's listener. A public wrapper pairs its argument names with their values, then call
 * resolves the endpoint and builds the XML through envelope, elementName and escape. The work is
 * queued on one shared background thread, where post sends the request with HttpURLConnection. The
 * reply text, or null after any failure, goes back to the listener through a main-looper Handler.
 * GetCommonService and GetCommonServiceSecondScreen take their parameters from the static tab
 * tables on FirstScreen and SecondScreen rather than from arguments. Across calls the code shares
 * the static executor and reads the dialog held in Common.
 */
package com.quadetra.budget.rajasthan.utility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quadetra.budget.rajasthan.FirstScreen;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.SecondScreen;
import com.quadetra.budget.rajasthan.global.Common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the budget web service. Every method sends one SOAP 1.1 request named after the
 * method to the address in R.string.service_url and hands the raw reply body to
 * listener.ApiResponse on the UI thread, exactly once; null when the call fails. The shared
 * progress dialog is shown before the request and the screens dismiss it in ApiResponse.
 * Requests run one after another on a single background thread, so replies arrive in the order
 * the requests were made.
 */
public class BudgetWebServices {

    /**
     * Declared as the default namespace of the operation element in envelope, so every parameter
     * element inherits it; post also prefixes it to the method name in the SOAPAction header, so
     * changing it alters both at once.
     */
    private static final String NAMESPACE = "http://tempuri.org/";
    /**
     * One worker thread serves the whole process and every instance. A slow reply holds up
     * everything queued behind it: with the timeouts set in post, one stalled call can delay the
     * next by up to 15 s of connecting plus 60 s for each stalled read.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        // The fixed name makes the worker easy to pick out in thread dumps and stack traces.
        Thread thread = new Thread(runnable, "BudgetWebServices");
        // A daemon thread does not keep the JVM alive, so requests still queued when the runtime
        // shuts down are dropped rather than waited for.
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Holds no per-instance state, so any number of instances may be created and all of them feed
     * the same static executor.
     */
    public BudgetWebServices() {
    }

    /**
     * Like the wrappers that follow, passes its arguments as alternating name and value strings.
     * For AdminDept with "A" and null, the body holds a p1 element with text A and an empty p2
     * element, because escape turns a null value into the empty string.
     */
    public void AdminDept(Context ctx, BudgetInterface listener, String p1, String p2) { call(ctx, listener, true, "AdminDept", "p1", p1, "p2", p2); }

    /**
     * The quoted parameter names become the XML element names verbatim. Renaming a literal such as
     * "p3" changes what the server receives even though the Java signature stays the same.
     */
    public void AdminDeptRevenueForecast(Context ctx, BudgetInterface listener, String p1, String p2, String p3, String p4) { call(ctx, listener, true, "AdminDeptRevenueForecast", "p1", p1, "p2", p2, "p3", p3, "p4", p4); }

    /**
     * The code, type and year triple is shared with BfcWiseBgtHead, DemandWiseBgtHead,
     * DepartmentWiseBgtHead, MainActivityObjectHead, MainActivityOfficeMaster and ObjBgtHead.
     * These wrappers differ only in the operation element and the SOAPAction header.
     */
    public void AdminWiseBgtHead(Context ctx, BudgetInterface listener, String code, String type, String year) { call(ctx, listener, true, "AdminWiseBgtHead", "code", code, "type", type, "year", year); }

    public void BfcUnit(Context ctx, BudgetInterface listener, String p1, String p2) { call(ctx, listener, true, "BfcUnit", "p1", p1, "p2", p2); }

    public void BfcUnitInOfficeMaster(Context ctx, BudgetInterface listener, String p1, String p2) { call(ctx, listener, true, "BfcUnitInOfficeMaster", "p1", p1, "p2", p2); }

    /**
     * The first element is named adminCode while the others keep the positional names p2 to p5, so
     * the body carries five elements with mixed naming.
     */
    public void BfcUnitRevenueForecast(Context ctx, BudgetInterface listener, String adminCode, String p2, String p3, String p4, String p5) { call(ctx, listener, true, "BfcUnitRevenueForecast", "adminCode", adminCode, "p2", p2, "p3", p3, "p4", p4, "p5", p5); }

    public void BfcWiseBgtHead(Context ctx, BudgetInterface listener, String code, String type, String year) { call(ctx, listener, true, "BfcWiseBgtHead", "code", code, "type", type, "year", year); }

    public void BudgetControllingOfficers(Context ctx, BudgetInterface listener, String p1, String p2) { call(ctx, listener, true, "BudgetControllingOfficers", "p1", p1, "p2", p2); }

    public void DemandDashboardWiseBgtHead(Context ctx, BudgetInterface listener, String deptCode, String serviceCode, String year) { call(ctx, listener, true, "DemandDashboardWiseBgtHead", "deptCode", deptCode, "serviceCode", serviceCode, "year", year); }

    /**
     * With no name and value pairs, the loop in envelope never runs and the body is an empty
     * DemandNumber element; the dialog and threading work as for any other call.
     */
    public void DemandNumber(Context ctx, BudgetInterface listener) { call(ctx, listener, true, "DemandNumber"); }

    public void DemandWiseBgtHead(Context ctx, BudgetInterface listener, String code, String type, String year) { call(ctx, listener, true, "DemandWiseBgtHead", "code", code, "type", type, "year", year); }

    public void DepartmentClass(Context ctx, BudgetInterface listener, String p1, String p2) { call(ctx, listener, true, "DepartmentClass", "p1", p1, "p2", p2); }

    public void DepartmentPensioner(Context ctx, BudgetInterface listener, String p1, String p2) { call(ctx, listener, true, "DepartmentPensioner", "p1", p1, "p2", p2); }

    public void DepartmentWiseBgtHead(Context ctx, BudgetInterface listener, String code, String type, String year) { call(ctx, listener, true, "DepartmentWiseBgtHead", "code", code, "type", type, "year", year); }

    public void DeptInOfficeMaster(Context ctx, BudgetInterface listener, String p1, String p2) { call(ctx, listener, true, "DeptInOfficeMaster", "p1", p1, "p2", p2); }

    public void Designation(Context ctx, BudgetInterface listener, String p1) { call(ctx, listener, true, "Designation", "p1", p1); }

    public void DistrictRevenueForecast(Context ctx, BudgetInterface listener, String p1, String bfcUnitCode, String p3, String p4, String p5, String p6) { call(ctx, listener, true, "DistrictRevenueForecast", "p1", p1, "bfcUnitCode", bfcUnitCode, "p3", p3, "p4", p4, "p5", p5, "p6", p6); }

    /**
     * The four GetAbstractOfReceipts wrappers send the same year and flag pair in the same order,
     * so their bodies differ only in the operation element.
     */
    public void GetAbstractOfReceiptsBar(Context ctx, BudgetInterface listener, String year, String flag) { call(ctx, listener, true, "GetAbstractOfReceiptsBar", "year", year, "flag", flag); }

    public void GetAbstractOfReceiptsListOfMaster(Context ctx, BudgetInterface listener, String year, String flag) { call(ctx, listener, true, "GetAbstractOfReceiptsListOfMaster", "year", year, "flag", flag); }

    public void GetAbstractOfReceiptsThree(Context ctx, BudgetInterface listener, String year, String flag) { call(ctx, listener, true, "GetAbstractOfReceiptsThree", "year", year, "flag", flag); }

    public void GetAbstractOfReceiptsTwo(Context ctx, BudgetInterface listener, String year, String flag) { call(ctx, listener, true, "GetAbstractOfReceiptsTwo", "year", year, "flag", flag); }

    /**
     * Passes twenty strings to call, ten names and ten values. A null head level goes out as an
     * empty element rather than being left out, so the body holds all ten elements whatever the
     * caller supplies.
     */
    public void getAllocationAndExp(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String headType, String flag, String officeId) { call(ctx, listener, true, "getAllocationAndExp", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "headType", headType, "flag", flag, "officeId", officeId); }

    public void getAllocationAndExpDemandName(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String headType, String flag, String deptCode) { call(ctx, listener, true, "getAllocationAndExpDemandName", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "headType", headType, "flag", flag, "deptCode", deptCode); }

    public void getAllocationAndExpThirteenDigits(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String headType, String flag, String officeId) { call(ctx, listener, true, "getAllocationAndExpThirteenDigits", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "headType", headType, "flag", flag, "officeId", officeId); }

    public void GetBfcTypeDataBudgetAllocation(Context ctx, BudgetInterface listener, String year) { call(ctx, listener, true, "GetBfcTypeDataBudgetAllocation", "year", year); }

    public void GetBfcTypeDataBudgetAllocationThirteenDigits(Context ctx, BudgetInterface listener, String year) { call(ctx, listener, true, "GetBfcTypeDataBudgetAllocationThirteenDigits", "year", year); }

    /**
     * The seven budget-head levels come first, then p8, p9 and p10 under their positional names.
     * The other getBudgetDetailsByDiff and getCfBudgetDetail wrappers use this same
     * fifteen-element layout; getBudgetDetailsByDiffStateBudget sends planSchemeCode in place of
     * deptCode.
     */
    public void getBudgetDetailsByDiffBar(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String p10, String flag, String code, String deptCode, String type, String userId) { call(ctx, listener, true, "getBudgetDetailsByDiffBar", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "p10", p10, "flag", flag, "code", code, "deptCode", deptCode, "type", type, "userId", userId); }

    public void getBudgetDetailsByDiffCF(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String p10, String flag, String code, String deptCode, String type, String userId) { call(ctx, listener, true, "getBudgetDetailsByDiffCF", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "p10", p10, "flag", flag, "code", code, "deptCode", deptCode, "type", type, "userId", userId); }

    public void getBudgetDetailsByDiffDemand(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String p10, String flag, String code, String deptCode, String type, String userId) { call(ctx, listener, true, "getBudgetDetailsByDiffDemand", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "p10", p10, "flag", flag, "code", code, "deptCode", deptCode, "type", type, "userId", userId); }

    public void getBudgetDetailsByDiffPie(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String p10, String flag, String code, String deptCode, String type, String userId) { call(ctx, listener, true, "getBudgetDetailsByDiffPie", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "p10", p10, "flag", flag, "code", code, "deptCode", deptCode, "type", type, "userId", userId); }

    public void getBudgetDetailsByDiffRCL(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String p10, String flag, String code, String deptCode, String type, String userId) { call(ctx, listener, true, "getBudgetDetailsByDiffRCL", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "p10", p10, "flag", flag, "code", code, "deptCode", deptCode, "type", type, "userId", userId); }

    public void getBudgetDetailsByDiffState(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String p10, String flag, String code, String deptCode, String type, String userId) { call(ctx, listener, true, "getBudgetDetailsByDiffState", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "p10", p10, "flag", flag, "code", code, "deptCode", deptCode, "type", type, "userId", userId); }

    public void getBudgetDetailsByDiffStateBudget(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String p10, String flag, String code, String planSchemeCode, String type, String userId) { call(ctx, listener, true, "getBudgetDetailsByDiffStateBudget", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "p10", p10, "flag", flag, "code", code, "planSchemeCode", planSchemeCode, "type", type, "userId", userId); }

    /**
     * The reply arrives as the UTF-8 text of the SOAP response, decoded in post; nothing in this
     * class extracts or decodes file content from it.
     */
    public void GetBudgetDocFilePdf(Context ctx, BudgetInterface listener, String year, String volumeId, String budgetType, String subVolume) { call(ctx, listener, true, "GetBudgetDocFilePdf", "year", year, "volumeId", volumeId, "budgetType", budgetType, "subVolume", subVolume); }

    public void GetBudgetDocFilePdfDetails(Context ctx, BudgetInterface listener, String year, String volumeId, String budgetType, String subVolume) { call(ctx, listener, true, "GetBudgetDocFilePdfDetails", "year", year, "volumeId", volumeId, "budgetType", budgetType, "subVolume", subVolume); }

    /**
     * GetBudgetType and GetBudgetTypeFirstScreen build identical bodies apart from the operation
     * element name.
     */
    public void GetBudgetType(Context ctx, BudgetInterface listener, String year) { call(ctx, listener, true, "GetBudgetType", "year", year); }

    public void GetBudgetTypeFirstScreen(Context ctx, BudgetInterface listener, String year) { call(ctx, listener, true, "GetBudgetTypeFirstScreen", "year", year); }

    public void GetBudgetVolumeCategory(Context ctx, BudgetInterface listener, String year, String budgetType) { call(ctx, listener, true, "GetBudgetVolumeCategory", "year", year, "budgetType", budgetType); }

    public void GetBudgetVolumeCategoryFeedback(Context ctx, BudgetInterface listener, String year, String budgetType) { call(ctx, listener, true, "GetBudgetVolumeCategoryFeedback", "year", year, "budgetType", budgetType); }

    public void GetBudgetVolumeName(Context ctx, BudgetInterface listener, String year, String budgetType, String volumeType) { call(ctx, listener, true, "GetBudgetVolumeName", "year", year, "budgetType", budgetType, "volumeType", volumeType); }

    public void getCfBudgetDetailCF(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String p10, String flag, String code, String deptCode, String type, String userId) { call(ctx, listener, true, "getCfBudgetDetailCF", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "p10", p10, "flag", flag, "code", code, "deptCode", deptCode, "type", type, "userId", userId); }

    public void getCfBudgetDetailState(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String p10, String flag, String code, String deptCode, String type, String userId) { call(ctx, listener, true, "getCfBudgetDetailState", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "p10", p10, "flag", flag, "code", code, "deptCode", deptCode, "type", type, "userId", userId); }

    /**
     * Unlike the other wrappers, the parameters come from FirstScreen.vectorGetMainPageTabDetail
     * at index tabPos. That table must already hold an entry there; otherwise commonService sends
     * the request with no parameter elements.
     */
    public void GetCommonService(Context ctx, BudgetInterface listener, int tabPos) { commonService(ctx, listener, "GetCommonService", FirstScreen.vectorGetMainPageTabDetail, tabPos); }

    /**
     * Works like GetCommonService, but takes the tab from
     * SecondScreen.vectorGetMainPageTabDetailSecondScreen and names GetCommonServiceSecondScreen
     * in the body and the SOAPAction header.
     */
    public void GetCommonServiceSecondScreen(Context ctx, BudgetInterface listener, int tabPos) { commonService(ctx, listener, "GetCommonServiceSecondScreen", SecondScreen.vectorGetMainPageTabDetailSecondScreen, tabPos); }

    /**
     * Sends no parameters, so the body is just an empty GetContactDetailsFirstScreen element.
     */
    public void GetContactDetailsFirstScreen(Context ctx, BudgetInterface listener) { call(ctx, listener, true, "GetContactDetailsFirstScreen"); }

    public void GetCurrentYear(Context ctx, BudgetInterface listener) { call(ctx, listener, true, "GetCurrentYear"); }

    public void GetDistrictList(Context ctx, BudgetInterface listener, String userId) { call(ctx, listener, true, "GetDistrictList", "userId", userId); }

    /**
     * Free-text feedback passes through escape. A comment such as "a & b" reaches the wire as "a
     * &amp; b", and an XML parser on the other side restores the original text.
     */
    public void GetFeedback(Context ctx, BudgetInterface listener, String volumeId, String feedback, String email, String status) { call(ctx, listener, true, "GetFeedback", "volumeId", volumeId, "feedback", feedback, "email", email, "status", status); }

    public void GetFinancialYearFirstScreen(Context ctx, BudgetInterface listener) { call(ctx, listener, true, "GetFinancialYearFirstScreen"); }

    public void GetForm16Detail(Context ctx, BudgetInterface listener, String assessmentYear, String ppoNo, String pan, String part) { call(ctx, listener, true, "GetForm16Detail", "assessmentYear", assessmentYear, "ppoNo", ppoNo, "pan", pan, "part", part); }

    /**
     * Sends eleven elements: the seven head levels, p8 and p9 under their positional names, then
     * officeId and userId.
     */
    public void GetLatestBalanceInPassbookFormat(Context ctx, BudgetInterface listener, String year, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead, String objectHead, String p8, String p9, String officeId, String userId) { call(ctx, listener, true, "GetLatestBalanceInPassbookFormat", "year", year, "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead, "objectHead", objectHead, "p8", p8, "p9", p9, "officeId", officeId, "userId", userId); }

    /**
     * The three values go into the body as given, apart from the five characters escape rewrites;
     * a key containing & travels as &amp;.
     */
    public void GetLogin(Context ctx, BudgetInterface listener, String loginId, String key, String rnd) { call(ctx, listener, true, "GetLogin", "loginId", loginId, "key", key, "rnd", rnd); }

    public void GetLoginSecondScreen(Context ctx, BudgetInterface listener, String loginId, String key, String rnd) { call(ctx, listener, true, "GetLoginSecondScreen", "loginId", loginId, "key", key, "rnd", rnd); }

    public void GetLoginSplash(Context ctx, BudgetInterface listener, String loginId, String key, String rnd) { call(ctx, listener, true, "GetLoginSplash", "loginId", loginId, "key", key, "rnd", rnd); }

    public void GetMainPageTabDetail(Context ctx, BudgetInterface listener, String flag, String volumeId, String tabId) { call(ctx, listener, true, "GetMainPageTabDetail", "flag", flag, "volumeId", volumeId, "tabId", tabId); }

    public void GetMainPageTabDetailSecondScreen(Context ctx, BudgetInterface listener, String flag, String volumeId, String tabId) { call(ctx, listener, true, "GetMainPageTabDetailSecondScreen", "flag", flag, "volumeId", volumeId, "tabId", tabId); }

    public void GetMasterList(Context ctx, BudgetInterface listener, String roleFlag, String userId) { call(ctx, listener, true, "GetMasterList", "roleFlag", roleFlag, "userId", userId); }

    public void GetMobileNumber(Context ctx, BudgetInterface listener, String loginId) { call(ctx, listener, true, "GetMobileNumber", "loginId", loginId); }

    /**
     * GetMonthlyData and GetMonthlyDataPensionerPaymentDetails send the same four elements in the
     * same order and differ only in the operation name.
     */
    public void GetMonthlyData(Context ctx, BudgetInterface listener, String acNo, String ppoNo, String month, String year) { call(ctx, listener, true, "GetMonthlyData", "acNo", acNo, "ppoNo", ppoNo, "month", month, "year", year); }

    public void GetMonthlyDataPensionerPaymentDetails(Context ctx, BudgetInterface listener, String acNo, String ppoNo, String month, String year) { call(ctx, listener, true, "GetMonthlyDataPensionerPaymentDetails", "acNo", acNo, "ppoNo", ppoNo, "month", month, "year", year); }

    public void GetOfficeDetail(Context ctx, BudgetInterface listener, String bfcUnitCode, String officeId, String userId) { call(ctx, listener, true, "GetOfficeDetail", "bfcUnitCode", bfcUnitCode, "officeId", officeId, "userId", userId); }

    public void GetOfficeList(Context ctx, BudgetInterface listener, String bfcUnitCode, String userId) { call(ctx, listener, true, "GetOfficeList", "bfcUnitCode", bfcUnitCode, "userId", userId); }

    public void GetPensionDetail(Context ctx, BudgetInterface listener, String year) { call(ctx, listener, true, "GetPensionDetail", "year", year); }

    public void GetPensionDetailStatus(Context ctx, BudgetInterface listener, String year) { call(ctx, listener, true, "GetPensionDetailStatus", "year", year); }

    public void GetPersonalInfo(Context ctx, BudgetInterface listener, String mobile) { call(ctx, listener, true, "GetPersonalInfo", "mobile", mobile); }

    public void GetPostVehiclePhoneComputerPDFundGrantsSanctionDetailSanctionClass(Context ctx, BudgetInterface listener, String year) { call(ctx, listener, true, "GetPostVehiclePhoneComputerPDFundGrantsSanctionDetailSanctionClass", "year", year); }

    public void GetProfilePicFileFirstScreen(Context ctx, BudgetInterface listener, String fileType) { call(ctx, listener, true, "GetProfilePicFileFirstScreen", "fileType", fileType); }

    public void GetProfilePicFileListOfMaster(Context ctx, BudgetInterface listener, String fileType) { call(ctx, listener, true, "GetProfilePicFileListOfMaster", "fileType", fileType); }

    public void GetSanctionDocFile(Context ctx, BudgetInterface listener, String ifmsId, String sanctionFor, String level, String userId) { call(ctx, listener, true, "GetSanctionDocFile", "ifmsId", ifmsId, "sanctionFor", sanctionFor, "level", level, "userId", userId); }

    public void GetSanctionList(Context ctx, BudgetInterface listener, String year, String deptId, String sanctionFor) { call(ctx, listener, true, "GetSanctionList", "year", year, "deptId", deptId, "sanctionFor", sanctionFor); }

    public void GetSchemeDetail(Context ctx, BudgetInterface listener, String year, String p2, String p3) { call(ctx, listener, true, "GetSchemeDetail", "year", year, "p2", p2, "p3", p3); }

    public void GetSchemeDetailClass(Context ctx, BudgetInterface listener, String year, String p2, String p3) { call(ctx, listener, true, "GetSchemeDetailClass", "year", year, "p2", p2, "p3", p3); }

    public void GetSchemeDetailDepartment(Context ctx, BudgetInterface listener, String year, String p2, String p3, String userId, String deptCode) { call(ctx, listener, true, "GetSchemeDetailDepartment", "year", year, "p2", p2, "p3", p3, "userId", userId, "deptCode", deptCode); }

    public void GetSspDetail(Context ctx, BudgetInterface listener) { call(ctx, listener, true, "GetSspDetail"); }

    /**
     * The date is sent exactly as the caller formats it; no parsing or conversion happens in this
     * class.
     */
    public void GetStatePosition(Context ctx, BudgetInterface listener, String year, String beRe, String date, String p4, String p5) { call(ctx, listener, true, "GetStatePosition", "year", year, "beRe", beRe, "date", date, "p4", p4, "p5", p5); }

    public void GetStatePositionFromBook(Context ctx, BudgetInterface listener, String year, String beRe, String date, String p4, String p5) { call(ctx, listener, true, "GetStatePositionFromBook", "year", year, "beRe", beRe, "date", date, "p4", p4, "p5", p5); }

    public void GetWNMDailyPositionDesignation(Context ctx, BudgetInterface listener, String date) { call(ctx, listener, true, "GetWNMDailyPositionDesignation", "date", date); }

    public void GetWNMDailyPositionStateBook(Context ctx, BudgetInterface listener, String date) { call(ctx, listener, true, "GetWNMDailyPositionStateBook", "date", date); }

    /**
     * The five head levels are sent in hierarchy order, from majorHead down to groupSubHead. The
     * three other HeadName wrappers that follow use the same layout.
     */
    public void HeadNameBgtAllocation(Context ctx, BudgetInterface listener, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead) { call(ctx, listener, true, "HeadNameBgtAllocation", "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead); }

    public void HeadNameBgtDemandBarChart(Context ctx, BudgetInterface listener, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead) { call(ctx, listener, true, "HeadNameBgtDemandBarChart", "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead); }

    public void HeadNameBgtPiePolylineChartActivity(Context ctx, BudgetInterface listener, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead) { call(ctx, listener, true, "HeadNameBgtPiePolylineChartActivity", "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead); }

    public void HeadNameBudgetAllocationFifteenDigits(Context ctx, BudgetInterface listener, String majorHead, String subMajorHead, String minorHead, String subMinorHead, String groupSubHead) { call(ctx, listener, true, "HeadNameBudgetAllocationFifteenDigits", "majorHead", majorHead, "subMajorHead", subMajorHead, "minorHead", minorHead, "subMinorHead", subMinorHead, "groupSubHead", groupSubHead); }

    /**
     * Feedback shows its own progress bar for the translation and never dismisses the shared
     * dialog after it, so this request leaves the shared dialog alone.
     */
    public void LanguageChangeByBhashini(Context ctx, BudgetInterface listener, String sourceLanguage, String targetLanguage, String text) { call(ctx, listener, false, "LanguageChangeByBhashini", "sourceLanguage", sourceLanguage, "targetLanguage", targetLanguage, "text", text); }

    public void MainActivityObjectHead(Context ctx, BudgetInterface listener, String code, String type, String year) { call(ctx, listener, true, "MainActivityObjectHead", "code", code, "type", type, "year", year); }

    public void MainActivityOfficeMaster(Context ctx, BudgetInterface listener, String code, String type, String year) { call(ctx, listener, true, "MainActivityOfficeMaster", "code", code, "type", type, "year", year); }

    public void ObjBgtHead(Context ctx, BudgetInterface listener, String code, String type, String year) { call(ctx, listener, true, "ObjBgtHead", "code", code, "type", type, "year", year); }

    public void ObjectHeadInListOfMaster(Context ctx, BudgetInterface listener) { call(ctx, listener, true, "ObjectHeadInListOfMaster"); }

    public void OfficeMaster(Context ctx, BudgetInterface listener, String code, String type) { call(ctx, listener, true, "OfficeMaster", "code", code, "type", type); }

    /**
     * Only the second element has a descriptive name, districtCode; the other six keep their
     * positional names.
     */
    public void OfficeRevenueForecast(Context ctx, BudgetInterface listener, String p1, String districtCode, String p3, String p4, String p5, String p6, String p7) { call(ctx, listener, true, "OfficeRevenueForecast", "p1", p1, "districtCode", districtCode, "p3", p3, "p4", p4, "p5", p5, "p6", p6, "p7", p7); }

    public void Schemes(Context ctx, BudgetInterface listener, String year, String p2) { call(ctx, listener, true, "Schemes", "year", year, "p2", p2); }

    public void SchemesListOfMaster(Context ctx, BudgetInterface listener, String year, String p2) { call(ctx, listener, true, "SchemesListOfMaster", "year", year, "p2", p2); }

    /**
     * The mail body and subject travel as element text, so any markup they contain is escaped and
     * reaches the server as entities that parse back to the original characters.
     */
    public void SendEmail(Context ctx, BudgetInterface listener, String from, String to, String cc, String body, String subject, String mailTo, String loginId) { call(ctx, listener, true, "SendEmail", "from", from, "to", to, "cc", cc, "body", body, "subject", subject, "mailTo", mailTo, "loginId", loginId); }

    public void SendEmailChangePass(Context ctx, BudgetInterface listener, String from, String to, String cc, String body, String subject, String mailTo, String loginId) { call(ctx, listener, true, "SendEmailChangePass", "from", from, "to", to, "cc", cc, "body", body, "subject", subject, "mailTo", mailTo, "loginId", loginId); }

    /**
     * The message text is escaped like every other value, so characters such as < or & in an SMS
     * do not break the envelope.
     */
    public void SendSms(Context ctx, BudgetInterface listener, String mobile, String message, String p3) { call(ctx, listener, true, "SendSms", "mobile", mobile, "message", message, "p3", p3); }

    public void SmsSend2One(Context ctx, BudgetInterface listener, String mobile, String message, String loginId) { call(ctx, listener, true, "SmsSend2One", "mobile", mobile, "message", message, "loginId", loginId); }

    public void SmsSend2OneChangePass(Context ctx, BudgetInterface listener, String mobile, String message, String loginId) { call(ctx, listener, true, "SmsSend2OneChangePass", "mobile", mobile, "message", message, "loginId", loginId); }

    /**
     * Sends fourteen elements. Non-ASCII text such as officeNameHindi passes through escape
     * unchanged and is encoded as UTF-8 in post, matching the charset declared in the XML prolog
     * and the Content-Type header.
     */
    public void UpdateOfficeDetail(Context ctx, BudgetInterface listener, String operation, String bfcUnitCode, String officeId, String officeName, String officeNameHindi, String headOfOffice, String address, String landline, String email, String districtCode, String fromDate, String userId, String city, String sanctionPost) { call(ctx, listener, true, "UpdateOfficeDetail", "operation", operation, "bfcUnitCode", bfcUnitCode, "officeId", officeId, "officeName", officeName, "officeNameHindi", officeNameHindi, "headOfOffice", headOfOffice, "address", address, "landline", landline, "email", email, "districtCode", districtCode, "fromDate", fromDate, "userId", userId, "city", city, "sanctionPost", sanctionPost); }

    /**
     * passwordHash is sent exactly as the caller supplies it; this class does no hashing or other
     * transformation beyond XML escaping.
     */
    public void UpdatePassword(Context ctx, BudgetInterface listener, String loginId, String passwordHash, String recordId) { call(ctx, listener, true, "UpdatePassword", "loginId", loginId, "passwordHash", passwordHash, "recordId", recordId); }

    public void UpdatePasswordChangePass(Context ctx, BudgetInterface listener, String loginId, String passwordHash, String recordId) { call(ctx, listener, true, "UpdatePasswordChangePass", "loginId", loginId, "passwordHash", passwordHash, "recordId", recordId); }

    public void VerifyOTP(Context ctx, BudgetInterface listener, String loginKey, String otp) { call(ctx, listener, true, "VerifyOTP", "loginKey", loginKey, "otp", otp); }

    public void VerifyOTPChangePass(Context ctx, BudgetInterface listener, String loginKey, String otp) { call(ctx, listener, true, "VerifyOTPChangePass", "loginKey", loginKey, "otp", otp); }

    /**
     * Builds the parameters of a tab's own service from the tab tables: the tab's ServiceName,
     * VolumeId and TabId, then one element per detail row of the tapped tab
     * (FirstScreen.vectorGetMainPageTabDetailFilter), named by ParamName and holding ParamValue.
     * The server dispatches on the ServiceName.
     */
    private void commonService(Context ctx, BudgetInterface listener, String method, Vector<UtilityClass.GetMainPageTabDetail> tabs, int tabPos) {
        // Names and values alternate here just as in the varargs of call, so the list ends with 6
        // + 2n entries for n detail rows; for example, two rows give ten entries.
        List<String> params = new ArrayList<>();
        try {
            // get throws when tabPos is out of range or tabs is null. Nothing has been added yet
            // at that point, so the catch below leads to a request with no parameter elements.
            UtilityClass.GetMainPageTabDetail tab = tabs.get(tabPos);
            params.add("ServiceName");
            params.add(tab.ServiceName);
            params.add("VolumeId");
            params.add(tab.VolumeId);
            params.add("TabId");
            params.add(tab.TabId);
            // Nothing here matches the rows against the tab. Every row the filter list holds at
            // call time is sent, so that list has to be filled for the tapped tab first.
            for (UtilityClass.GetMainPageTabDetail2 row : FirstScreen.vectorGetMainPageTabDetailFilter) {
                // A ParamName that is null or not a plain XML name is replaced by a positional
                // name in envelope. The first row sits at pair 4, after the three fixed pairs, so
                // it would be named p4.
                params.add(row.ParamName);
                params.add(row.ParamValue);
            }
        } catch (RuntimeException ignored) {
            // Missing tab tables: the request goes out with what was found and the server answers
            // with a fault.
        }
        // Copying the list to a String array lets tab-driven requests go through the same varargs
        // path as the fixed wrappers.
        call(ctx, listener, true, method, params.toArray(new String[0]));
    }

    /**
     * Shows the shared progress dialog (when asked and not already showing), then posts the SOAP
     * request on the background thread and delivers the reply on the UI thread.
     *
     * @param nameValues parameter element names and values, alternating; a null value is sent as
     *                   an empty element
     */
    private void call(Context ctx, BudgetInterface listener, boolean showDialog, String method, String... nameValues) {
        // Dialog handling runs on the calling thread before the task is queued, so the dialog
        // appears even while earlier requests are still waiting on the executor.
        if (showDialog) {
            try {
                // Checking isShowing first means back-to-back calls leave an already open dialog
                // as it is instead of calling Common.showDialog again.
                if (Common.prgDailog == null || !Common.prgDailog.isShowing()) {
                    Common.showDialog(ctx, false);
                }
            } catch (RuntimeException ignored) {
                // No window for the dialog (or no resources yet): the request still goes out.
            }
        }
        // The endpoint is read from resources on the calling thread, so the background task never
        // touches ctx; the lambda captures only serviceUrl, method, body and listener.
        String url = null;
        try {
            // If the lookup throws, url stays null and post returns null without opening a
            // connection. The listener then receives null, like any other failed call.
            url = ctx.getString(R.string.service_url);
        } catch (RuntimeException ignored) {
        }
        // url is assigned inside a try block and so is not effectively final; this copy is what
        // lets the lambda capture it.
        final String serviceUrl = url;
        // The envelope is built here, before queuing, so the task holds only an immutable string.
        // Later changes to the caller's arrays or to the tab tables cannot alter a request already
        // in the queue.
        final String body = envelope(method, nameValues);
        // Tasks run one at a time in submission order on the single worker, so each request waits
        // for every earlier one to finish its network round trip.
        executor.execute(() -> {
            String reply = null;
            try {
                // Timeouts and connection errors surface as IOException and are folded into a null
                // reply along with any RuntimeException, so the listener cannot tell the causes
                // apart.
                reply = post(serviceUrl, method, body);
            } catch (IOException | RuntimeException ignored) {
            }
            // reply is reassigned inside the try block, so it is copied to a final local that the
            // posted lambda can capture.
            final String result = reply;
            // A new Handler on the main looper is created for each reply, so the listener runs on
            // the UI thread even if call itself was made from another thread.
            new Handler(Looper.getMainLooper()).post(() -> listener.ApiResponse(result));
        });
    }

    /**
     * Builds the whole request in one StringBuilder: the prolog, the SOAP envelope and body, then
     * an operation element in the NAMESPACE default namespace with one child per pair. method is
     * inserted as is, so it must already be a valid XML name; every caller here passes a literal.
     */
    private static String envelope(String method, String... nameValues) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>")
                .append('<').append(method).append(" xmlns=\"").append(NAMESPACE).append("\">");
        // Steps two entries at a time. The i + 1 bound drops a trailing unpaired name instead of
        // reading past the end, so five entries yield two elements.
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            // i / 2 + 1 turns the array index into a 1-based pair number, which becomes the suffix
            // of the fallback name: i = 0 gives 1, i = 2 gives 2 and i = 6 gives 4.
            String name = elementName(nameValues[i], i / 2 + 1);
            // Only the value needs escaping, because the name has already passed elementName and
            // can contain no special characters.
            sb.append('<').append(name).append('>').append(escape(nameValues[i + 1]))
                    .append("</").append(name).append('>');
        }
        // The closing tags mirror the opening order in reverse: the operation element first, then
        // Body, then Envelope.
        sb.append("</").append(method).append("></soap:Body></soap:Envelope>");
        return sb.toString();
    }

    /**
     * Names coming from server data are used only when they are plain XML names; otherwise the
     * element is called pN after its position.
     */
    private static String elementName(String name, int position) {
        // matches() must cover the whole string: an ASCII letter or underscore first, then
        // letters, digits or underscores. "year" and "Dept_Code" pass, while "Dept Code",
        // "2ndHead", the empty string and null fall back.
        if (name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            return name;
        }
        // A rejected name at pair 4 becomes p4, so the element stays well-formed, though under a
        // different name than the data gave.
        return "p" + position;
    }

    /**
     * Replaces the five characters XML predefines as entities and copies every other char as is;
     * "R&D <x>" becomes "R&amp;D &lt;x&gt;". A null value becomes the empty string, so a null
     * argument yields an empty element rather than a missing one.
     */
    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        // Sized to the input length, which is exact when nothing needs escaping. Each replacement
        // adds three to five chars, and the builder grows as needed.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                // Quotes and apostrophes are escaped even though element text would accept them
                // bare; the output is valid XML either way.
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                // Other chars, including non-ASCII letters and the two halves of a surrogate pair,
                // are appended one at a time unchanged. post then encodes the complete string as
                // UTF-8, so such text stays intact.
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Sends the request and returns the reply body. A non-2xx status still returns its body (a
     * SOAP fault is parsed by the screens); null when there is no body.
     */
    private static String post(String serviceUrl, String method, String body) throws IOException {
        // call passes null when the resource lookup failed. Returning before openConnection means
        // no network traffic and a null reply.
        if (serviceUrl == null) {
            return null;
        }
        // The cast holds for http and https URLs. Any other scheme throws ClassCastException, a
        // RuntimeException that call turns into a null reply.
        HttpURLConnection connection = (HttpURLConnection) new URL(serviceUrl).openConnection();
        try {
            // Both values are milliseconds: up to 15 s to connect and up to 60 s for each blocking
            // read. Either timeout throws SocketTimeoutException, an IOException that call turns
            // into a null reply.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod("POST");
            // Must be set before getOutputStream; without it the connection does not allow a
            // request body to be written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // The header value is quoted, with the namespace followed directly by the method name
            // and no separator added here.
            connection.setRequestProperty("SOAPAction", "\"" + NAMESPACE + method + "\"");
            // Encoded once so the byte count, not the char count, sets the fixed length; a
            // Devanagari letter, for example, takes three bytes in UTF-8.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Declaring the length up front sends a Content-Length header and streams the body
            // without buffering it in the connection. It must be set before getOutputStream, and
            // writing a different number of bytes fails with an exception.
            connection.setFixedLengthStreamingMode(bytes.length);
            // Closing the stream completes the request body; the response is not touched until
            // after this block.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            // Blocks until the status line arrives, bounded by the read timeout; the status then
            // decides which stream to read.
            int status = connection.getResponseCode();
            // For a non-2xx status getInputStream would throw, so the error stream is read
            // instead. This is how a SOAP fault body returned with status 500 reaches the caller.
            InputStream in = status >= 200 && status < 300 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                // A 2xx reply with no stream, such as 204, yields the empty string; a non-2xx
                // reply with no stream yields null.
                return status >= 200 && status < 300 ? "" : null;
            }
            try (InputStream stream = in) {
                // Collects the whole body in memory, 8192 bytes per read, before decoding, so a
                // multi-byte character split across two reads is still decoded correctly.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                // Always decoded as UTF-8, whatever charset the reply's Content-Type header names.
                String reply = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
                // A non-2xx status with an empty body becomes null, so an error with nothing to
                // parse looks like any other failure; an empty 2xx body stays as the empty string.
                if (!(status >= 200 && status < 300) && reply.length() == 0) {
                    return null;
                }
                return reply;
            }
        } finally {
            // Runs on every exit, including early returns and exceptions, so the connection is
            // released before the worker takes the next request.
            connection.disconnect();
        }
    }
}
