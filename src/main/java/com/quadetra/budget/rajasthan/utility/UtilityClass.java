/*
 * Groups plain record classes made only of public String fields. Every nested class is an inner,
 * non-static class, so creating one needs an enclosing UtilityClass object, for example new
 * UtilityClass().new GetLoginClass(). Amounts, counts and dates are all kept as text. Many
 * numeric-looking fields start as "0" and the rest as "", so every field starts non-null except
 * objectHeadNameEnglish and objectHeadNameHindi in GetBudgetDetailsByDiff. GetBudgetType is the
 * only class whose field sits behind a setter and getter.
 */
package com.quadetra.budget.rajasthan.utility;

public class UtilityClass {

       /**
        * Identity, bank and name fields start empty while the payment figures start at "0", so an
        * amount that was never filled still parses as zero.
        */
       public class PensionerPaymentCivil
       {

           /**
            * Success is text here, so it is read by comparing strings, not as a boolean.
            */
           public  String IsSuccess = "";
           public  String Name = "";
           public  String AcNo = "";
           public  String PPONo = "";
           public  String PenFlag = "";
           public  String Bank = "";
           public  String BankBranch = "";
           public  String TreaName = "";
           public  String BasicPension = "0";
           public  String CommutAmt = "0";
           public  String DA = "0";
           public  String IR = "0";
           public  String OLD = "0";
           public  String MedAlw = "0";
           public  String DHAlw = "0";
           public  String OthAlw = "0";
           public  String TDS = "0";
           public  String RecoveryAmt = "0";
           public  String ArrearAmt = "0";
           /**
            * UTRNo shares the "0" default of the amounts, so an emptiness check cannot tell that
            * it was never set.
            */
           public  String UTRNo = "0";
           public  String TotalAmount = "0";
           public  String TotalDeduction = "0";
           /**
            * From here on the defaults are empty, so parsing an unset Month or Year as a number
            * throws NumberFormatException.
            */
           public  String Month = "";
           public  String Year = "";
           public  String ResDt = "";
           public  String EnPenUpto = "";
           public  String DOB = "";
           public  String IsLc = "";
           public  String LCDt = "";
           public  String VLCDt = "";

       }
    /**
     * Every field except the last three defaults to "0", TreaName included, so an unset TreaName
     * reads as "0" rather than empty.
     */
    public class GetPensionDetail {
        /**
         * Tyears and TMonths are text like the totals, so any arithmetic on them needs parsing
         * first.
         */
        public String Tyears = "0";
        public String TMonths = "0";
        public String TPension = "0";
        public String TFamily = "0";
        public String TTotalPensioners = "0";
        public String MonthlyPension = "0";
        public String NewPension = "0";
        public String NewFamily = "0";
        public String TreaName = "0";
        public String ZTotalPensioners = "0";
        public String FinalTotal = "0";
        public String TotPension = "0";
        public String TotFamily = "0";
        public String Rid = "0";
        public String Medicount = "0";
        public String ResDt = "";
        public String EnPenUpto = "";
        public String DOB = "";

    }
    /**
     * TotalPensioner, TotalTotalPensioner, AmountPay and TotalAmountPay default to "0", but
     * StateSharePay and CenterSharePay default to "", so parsing those two before they are filled
     * throws NumberFormatException.
     */
    public class SocialPensioner
    {
       public String RecordId = "";
       public String SchemeType = "";
       public String SchemeCategory = "";
       public String SocialSchemeName = "";
       public String TotalPensioner = "0";
       public String TotalTotalPensioner = "0";
       public String YearlyVerified = "";
       public String UID = "";
       public String BankAccount = "";
       public String MO = "";
       public String AmountPay = "0";
       public String StateSharePay = "";
       public String TotalAmountPay = "0";
       public String CenterSharePay = "";
       public String AutoVerification = "";
       public String RejectAfterAutoSanction = "";
       public String SchemeSponsored = "";
    }
    /**
     * The file content is one string kept next to its type; nothing here converts it.
     */
    public class GetProfilePicFile
    {
       public String name = "";
       public String message = "";
       public String fileData = "";
       public String fileType = "";
       public String designation = "";
       public String designationHindi = "";
    }
    /**
     * Only BERE, Amount and Percentage start at "0"; layout hints such as Alignment, Align and
     * IsBold are text, so callers compare strings rather than booleans.
     */
    public class StatePosition
    {
       public String SNo = "";
       public String RowId = "";
       public String LastMonthOfTheYear = "";
       public String EntryDate = "";
       public String EDate = "";
       public String FinFromYear = "";
       public String Alignment = "";
       public String Align = "";
       public String IsBold = "";
       public String SequenceNumberCategory = "";
       public String SequenceNumberSubCategory = "";
       public String SubCategory = "";
       public String Category = "";
       public String BERE = "0";
       public String Amount = "0";
       public String Percentage = "0";
    }
    /**
     * A single-field holder; its field name reads like a method but is a plain field.
     */
    public class GetBudgetPdfDetails
    {
        public String getBudgetAnalysisData = "";
    }
    /**
     * A name and value pair tied to a volume and a service, with every field starting empty.
     */
    public class GetMainPageTabDetail2
    {
        public String VolumeId = "";
        public String ServiceName = "";
        public String ParamName = "";
        public String ParamValue = "";
    }
    /**
     * Colours and the icon are stored as text and default to empty, so a blank value reaches any
     * colour parsing unless the field was filled.
     */
    public class GetMainPageTabDetail
    {
        public String TabId = "";
        public String NameEnglish = "";
        public String NameHindi = "";
        public String VolumeId = "";
        public String Type = "";
        public String ServiceName = "";
        public String StartColor = "";
        public String EndColor = "";
        public String MiddleColor = "";
        public String TabIcon = "";
    }
    /**
     * NoOfItems is a count, yet it defaults to "" instead of the "0" that other counts in this
     * file use.
     */
    public class Sanctioned
    {
       public String RecordId = "";
       public String ColumnName = "";
       public String ColumnNameHindi = "";
       public String SubColumnName = "";
       public String SubColumnNameHindi = "";
       public String NoOfItems = "";

    }

    /**
     * Each status comes as a pair of fields, one plain and one with a Hindi suffix; SanctionAmount
     * starts empty, not "0".
     */
    public class GetSanctionList
    {
       public String IFMSId = "";
       public String IFMSIdText = "";
       public String IFMSIdTextEng = "";
       public String SanctionAmount = "";
       public String ADSanctionStatus = "";
       public String ADSanctionStatusHindi = "";
       public String HODSanctionStatus = "";
       public String HODSanctionStatusHindi = "";
       public String BFCSanctionStatus = "";
       public String BFCSanctionStatusHindi = "";
       public String BudgetSanctionStatus = "";
       public String BudgetSanctionStatusHindi = "";
       public String ADSanctionDate = "";
       public String BudgetSanctionDate = "";


    }

    public class GetBudgetVolumeCategory {
        /**
         * Nine fields declared in one statement, all starting empty.
         */
        public String volumeType = "", noOfVolume = "", subVolume = "", volumeId = "", volumeDescriptionEng = "", volumeDescriptionHindi = "", volumeSequenceNo = "", subVolumeDescriptionEng = "", subVolumeDescriptionHindi = "";
    }
    /**
     * Amount and TotalAmount default to "", so they need a blank check before numeric parsing.
     */
    public class StateBook
    {
        public String RecordId = "";
        public String ColumnName = "";
        public String ColumnNameHindi = "";
        public String Amount = "";
        public String AmountType = "";
        public String WNMPositionDate = "";
        public String TotalAmount = "";
    }
    /**
     * All seven fields start empty, CeilingAmount and SBIAmount included.
     */
    public class CeilingClass
    {

       public String Date = "";
       public String Ceiling = "";
       public String CeilingAmount = "";

       public String SBIAmount = "";
       public String ForwardedToRBI = "";
       public String PowerCompany = "";
       public String FaxFor = "";

    }
    /**
     * A single result string, empty until it is set.
     */
    public class GetUpdatePassword {

        public String result = "";
    }
    public class GetBgtHeadNameClass {
        public String headName = "";
    }
    public class GetMobileNumber {
        /**
         * Phone number and ids are text, so leading zeros survive.
         */
        public String MobileNumber = "";
        public String UserId = "";
        public String Email = "";
    }
    public class GetOfficeDetail {
        public String officename = "";
        public String OfficeNameHindi = "";
        public String NameOfTheHeadOfOffice = "";
        public String address = "";
        public String city = "";
        public String landlinenumber = "";
        public String officialemailid = "";
        public String OfficeBelongsTo = "";
        public String district = "";
        public String FromDate = "";
        public String sanctionpost = "";
    }
    public class GetBudgetType {
        /**
         * The private field has a getter-style name; it is reached only through the setter and
         * getter below, which store and return the reference unchanged.
         */
        private String getCurrentYearBudgetType = "";

        public void setCurrentYearBudgetType(String currentYearBudgetType) {
            getCurrentYearBudgetType = currentYearBudgetType;
        }

        public String getCurrentYearBudgetType() {
            return getCurrentYearBudgetType;
        }
    }
    public class GetCurrentYearTable {
        public String finFromYear = "";
    }
    /**
     * Every field except the last two starts empty; objectHeadNameEnglish and objectHeadNameHindi
     * start null, so a method call on them before assignment throws NullPointerException, and
     * string concatenation yields "null".
     */
    public class GetBudgetDetailsByDiff {
        public String objectHeadCode = "";
        public String finFromYear = "";
        public String amount = "";
        public String expd = "";
        public String majorHeadCode = "";
        public String be = "";
        public String re = "";
        public String targetPercent = "";
        public String objectHeadNameEnglish;
        public String objectHeadNameHindi;
    }
    public class GetBfcTypeClass {
        public String bfcType = "";
        public String bfcTypeNameEnglish = "";
    }
    /**
     * UserStatus and passwordExpire are plain text with no parsing here.
     */
    public class GetLoginClass {
        public String loginid = "";
        public String username = "";
        public String userid = "";
        public String recordid = "";
        public String deptcode = "";
        public String deptname = "";
        public String bfcunitcode = "";
        public String bfcunitname = "";
        public String officecode = "";
        public String officename = "";
        public String admincode = "";
        public String levelid = "";
        public String levelname = "";
        public String phonenumber = "";
        public String email = "";
        public String UserStatus = "";
        public String passwordExpire = "";
    }
    /**
     * Allocation figures, including the balances bal and balBe, are text defaulting to "", not
     * "0".
     */
    public class GetAllocationAndExpClass {
        public String amount = "";
        public String expd = "";
        public String expd2 = "";
        public String bal = "";
        public String be = "";
        public String re = "";
        public String balBe = "";
        public String officeNameEng = "";
        public String officeNameHindi = "";
    }

    /**
     * Cnt and SeqNo look numeric but default to ""; if compared as text, "10" sorts before "9".
     */
    public class GetMasterList {
        public String MastersName = "";
        public String Cnt = "";
        public String NameHindi = "";
        public String NameEnglish = "";
        public String SeqNo = "";

    }
    public class GetDemandClass {
        public String demandNumber = "";
        public String majorHeadCode = "";
        public String subMajorHeadCode = "";
        public String minorHeadCode = "";
        public String subMinorHeadCode = "";
        public String groupSubHeadCode = "";
        public String objectheadcode = "";
        public String bfcType = "";
        public String headType = "";
        public String majorHeadNameHindi = "";
    }
    /**
     * ActualsCFy starts empty while the other figures start at "0"; each row carries its own
     * figures together with the matching Total fields.
     */
    public class GetAbstractOfReceipts {
        public String MajorHead = "";
        public String SubMajorHeadCode = "";
        public String MinorHeadCode = "";
        public String SubMinorHeadCode = "";
        public String GroupSubHeadCode = "";

        public String MajorHeadNameEnglish = "";
        public String MajorHeadNameHindi = "";

        public String CategoryId = "";
        public String CategoryName = "";
        public String CategoryNameEnglish = "";
        public String TypeId = "";
        public String TypeName = "";
        public String TypeNameEnglish = "";
        public String ActualsCFy = "";
        public String BeCfy = "0";
        public String ReCfy = "0";
        public String BeNfy = "0";
        public String expen = "0";

        public String BeCfyTotal = "0";
        public String ReCfyTotal = "0";
        public String BeNfyTotal = "0";
        public String expenTotal = "0";

        public String uniqueId = "";

    }

    /**
     * A code plus names in two languages; GetDepartmentClass below follows the same pattern.
     */
    public class GetDivisionClass {
        public String divisionCode = "";
        public String divisionNameHindi = "";
        public String divisionNameEnglish = "";
    }

    public class GetDepartmentClass {
        public String deptCode = "";
        public String deptNameHindi = "";
        public String deptNameEnglish = "";
    }

    /**
     * Contact numbers are kept as text, so leading zeros and symbols such as "+" survive.
     */
    public class GetContactDetailsClass {
        public String appName = "";
        public String mobileNo = "";
        public String officePhone = "";
        public String ipPhone = "";
        public String emailId = "";
    }

    /**
     * One record spans unit and hierarchy codes, head codes, allotment amounts and transfer
     * fields, all text defaulting to "".
     */
    public class GetBfcUnitDetailsClass {
        public String bfcUnitCode = "";
        public String bfcUnitNameHindi = "";
        public String bfcUnitNameEnglish = "";
        public String divisionCode = "";
        public String divisionName = "";
        public String adminCode = "";
        public String adminName = "";
        public String hODCode = "";
        public String hODName = "";
        public String coCode = "";
        public String coCodeName = "";

        public String FinFromYear = "";
        public String DemandNumber = "";
        public String BFCType = "";
        public String HeadType = "";
        public String BFCTypeNameEnglish = "";
        public String BFCTypeNameHindi = "";
        public String MajorHeadCode = "";
        public String SubMajorHeadCode = "";
        public String MinorHeadCode = "";
        public String SubMinorHeadCode = "";
        public String GroupSubHeadCode = "";
        public String ObjectHeadCode = "";
        public String ToOfficeID = "";
        public String RecAmount = "";
        public String DistAmount = "";
        public String BalAmount = "";
        public String Allotmentforcode = "";
        public String Allotmentfor = "";

        public String OFFICENAME = "";
        public String OBJECTDESC = "";
        public String Stat = "";
        public String fromOFFICENAME = "";
        public String fromOfficeID = "";
        public String Expenditure = "";
        public String SelfOfficeName = "";
        public String TransDate = "";
        public String AfdColumns = "";
        public String distributedAmountValueTotal = "";
        public String receivedAmountValueTotal = "";
    }

    /**
     * A wide record whose fields cover admin, department, unit, demand, object head, office,
     * designation and scheme values; every field starts empty.
     */
    public class GetAllClassesData {
        public String adminCode = "";
        public String adminNameHindi = "";
        public String adminNameEnglish = "";
        public String deptCode = "";
        public String deptNameHindi = "";
        public String deptNameEnglish = "";
        public String bfcUnitCode = "";
        public String bfcUnitNameHindi = "";
        public String bfcUnitNameEnglish = "";
        public String hODCode = "";
        public String coCode = "";
        public String bfcBelongTo = "";
        public String demandNumber = "";
        public String demandNameHindi = "";
        public String demandNameEnglish = "";
        public String objectHeadCode = "";
        public String objectHeadNameEnglish = "";
        public String objectHeadNameHindi = "";
        public String amount = "";
        public String expd = "";
        public String be = "";
        public String re = "";
        public String officeId = "";
        public String officeName = "";
        public String nameOfTheHeadOfOffice = "";
        public String designation = "";
        public String address = "";
        public String city = "";
        public String mobileNumber = "";
        public String landLineNumber = "";
        public String officialEmailId = "";
        public String district = "";
        public String officeNameHindi = "";
        public String sanctionPost = "";
        public String officeBelongTo = "";
        public String designationCode = "";
        public String designationDescEnglish = "";
        public String designationDescHindi = "";
        public String activeDeactive = "";
        public String planSchemeCode = "";
        public String schemeNameHindi = "";
        public String schemeName = "";
    }
}
