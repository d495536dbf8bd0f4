/*
 * Converts server DTOs into the app's entity and model objects, plus a few conversions back into
 * DTOs for outgoing data. All work goes through one stateless Mapper held in the static field
 * mapper. Nested values are handled by calling sibling map methods, and list fields are built
 * element by element through that shared instance. Most methods return null when given null and
 * put Amount zero in place of missing money fields, but each method picks its own defaults, so a
 * field left nullable in one mapper may be zero-filled in another. Mapper holds no fields, so its
 * methods can be called in any order and from any caller.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.calmelio.android.base.database.GoalAutomatedPreferences;
import com.calmelio.android.base.database.GoalBalance;
import com.calmelio.android.base.database.GoalPreferences;
import com.calmelio.android.base.database.Group2;
import com.calmelio.android.base.entities.AccountOwner;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.AntiStressConfiguration;
import com.calmelio.android.base.entities.AutomatedSavings;
import com.calmelio.android.base.entities.Banner;
import com.calmelio.android.base.entities.CheckPaymentPossibilityResult;
import com.calmelio.android.base.entities.CreditInvoice;
import com.calmelio.android.base.entities.CreditInvoicesInfo;
import com.calmelio.android.base.entities.Customer;
import com.calmelio.android.base.entities.CreditServiceLimits;
import com.calmelio.android.base.entities.EnrollComplete;
import com.calmelio.android.base.entities.EnrollId;
import com.calmelio.android.base.entities.EnrollStartAuthorization;
import com.calmelio.android.base.entities.EnrollState;
import com.calmelio.android.base.entities.FlexInvoice;
import com.calmelio.android.base.entities.FlexOverview;
import com.calmelio.android.base.entities.FlexServiceLimits;
import com.calmelio.android.base.entities.GroupContributor;
import com.calmelio.android.base.entities.GroupCreditor;
import com.calmelio.android.base.entities.GroupShort;
import com.calmelio.android.base.entities.MarqetaCard;
import com.calmelio.android.base.entities.MarqetaCardPreferences;
import com.calmelio.android.base.entities.MarqetaCardState;
import com.calmelio.android.base.entities.MarqetaCardType;
import com.calmelio.android.base.entities.ParentListModel;
import com.calmelio.android.base.entities.Spending;
import com.calmelio.android.base.entities.SpendingCategory;
import com.calmelio.android.base.entities.SpendingInsights;
import com.calmelio.android.base.entities.SpendingInsightsMonthlyItem;
import com.calmelio.android.base.entities.TransferParty;
import com.calmelio.android.base.entities.UserConfiguration;
import com.calmelio.android.base.model.Account;
import com.calmelio.android.base.model.AccountOwnerDto;
import com.calmelio.android.base.model.AmountDto;
import com.calmelio.android.base.model.AntiStressConfigDto;
import com.calmelio.android.base.model.AutomatedSavingsDto;
import com.calmelio.android.base.model.BalanceDto;
import com.calmelio.android.base.model.BannerDto;
import com.calmelio.android.base.model.BudgetDetails;
import com.calmelio.android.base.model.BudgetDetailsDto;
import com.calmelio.android.base.model.BudgetType;
import com.calmelio.android.base.model.Challenge;
import com.calmelio.android.base.model.ChallengeDto;
import com.calmelio.android.base.model.ChallengeProgress;
import com.calmelio.android.base.model.ChallengeProgressDto;
import com.calmelio.android.base.model.CheckPaymentPossibilityResultDto;
import com.calmelio.android.base.model.CreditDetailsDto;
import com.calmelio.android.base.model.CreditInvoiceDto;
import com.calmelio.android.base.model.CreditInvoicesInfoDto;
import com.calmelio.android.base.model.CreditServiceLimitsDto;
import com.calmelio.android.base.model.CreditServiceStateDto;
import com.calmelio.android.base.model.CreditTermsAndConditionsDto;
import com.calmelio.android.base.model.CreditorDto;
import com.calmelio.android.base.model.EnrollCompleteDto;
import com.calmelio.android.base.model.EnrollIdDto;
import com.calmelio.android.base.model.EnrollStartAuthorizationDto;
import com.calmelio.android.base.model.EnrollStateDto;
import com.calmelio.android.base.model.FamilySubscriptionDto;
import com.calmelio.android.base.model.FlexInvoiceDto;
import com.calmelio.android.base.model.FlexKycData;
import com.calmelio.android.base.model.FlexKycDataDto;
import com.calmelio.android.base.model.FlexOverviewDto;
import com.calmelio.android.base.model.FlexServiceLimitsDto;
import com.calmelio.android.base.model.FlexServiceStateDto;
import com.calmelio.android.base.model.GoalAutomatedPreferencesDto;
import com.calmelio.android.base.model.GoalBalanceDto;
import com.calmelio.android.base.model.GoalPreferencesDto;
import com.calmelio.android.base.model.GoalTransactionDto;
import com.calmelio.android.base.model.GroupContributorDto;
import com.calmelio.android.base.model.GroupDto;
import com.calmelio.android.base.model.GroupShortDto;
import com.calmelio.android.base.model.JuniorAuth;
import com.calmelio.android.base.model.JuniorAuthDto;
import com.calmelio.android.base.model.KidDto;
import com.calmelio.android.base.model.Leftover;
import com.calmelio.android.base.model.LeftoverDto;
import com.calmelio.android.base.model.MarqetaCardDto;
import com.calmelio.android.base.model.MarqetaCardPreferencesDto;
import com.calmelio.android.base.model.OverdraftConfigDto;
import com.calmelio.android.base.model.ParentListDto;
import com.calmelio.android.base.model.PayDaySticker;
import com.calmelio.android.base.model.SpendingCategoryDto;
import com.calmelio.android.base.model.SpendingDto;
import com.calmelio.android.base.model.SpendingInsightsDto;
import com.calmelio.android.base.model.SpendingInsightsMonthlyItemDto;
import com.calmelio.android.base.model.SubscriptionInfoDto;
import com.calmelio.android.base.model.TransactionDto;
import com.calmelio.android.base.model.TransferPartyDto;
import com.calmelio.android.base.model.Trophies;
import com.calmelio.android.base.model.TrophiesDto;
import com.calmelio.android.base.model.Trophy;
import com.calmelio.android.base.model.TrophyDto;
import com.calmelio.android.base.model.UserConfigurationDto;
import com.calmelio.android.base.model.WidgetDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holder for the shared Mapper; it has no state of its own.
 */
public final class DtoMapping {
  /**
   * Single shared Mapper, built through the marker constructor with a null marker. Many methods
   * below call mapper.x(...) instead of this.x(...) for nested values, so that work always runs on
   * this instance whichever Mapper received the outer call.
   */
  public static final Mapper mapper = new Mapper(null);

  /**
   * Stateless converter. Each method is a pure function of its arguments and the shared Amount and
   * AmountDto zero constants.
   */
  public static final class Mapper {
    /**
     * No-arg constructor; the marker constructor at the end of the class delegates here.
     */
    public Mapper() {}

    // Applies the default arguments selected by the mask.
    public static FlexData mapFlexServiceStateWithDefaults(Mapper instance, FlexServiceStateDto dto, FlexServiceLimitsDto limitsDto, int defaultsMask, Object unused) {
      // Only bit value 2 is read: when it is set, limitsDto is replaced by null before delegating.
      // For example, mask 2 gives a FlexData whose limits are null, and mask 0 passes limitsDto
      // through. The Object argument is ignored.
      return instance.mapFlexServiceState(dto, (defaultsMask & 2) != 0 ? null : limitsDto);
    }

    // Applies the default arguments selected by the mask.
    public static Kid mapKidWithDefaults(Mapper instance, KidDto dto, boolean isIncluded, int defaultsMask, Object unused) {
      // Only bit value 2 is read: when it is set, isIncluded is forced to false. For example, mask
      // 2 with isIncluded true still builds a Kid with false. Other bits and the Object argument
      // are ignored.
      return instance.mapKid(dto, (defaultsMask & 2) != 0 ? false : isIncluded);
    }

    /**
     * Builds a FamilySubscription from the short subscription info. Only id, state and owner come
     * from the dto. Plan is an empty string, price is zero, both dates are null, period is 0 and
     * the overdue flag is false. Unlike mapFamilySubscription, a null owner is passed through
     * instead of being turned into true.
     */
    public final FamilySubscription mapSubscription(SubscriptionInfoDto dto) {
      return dto == null ? null : new FamilySubscription(dto.getId(), "", dto.getState(), Amount.Companion.getZero(), null, null, 0, false, dto.getOwner());
    }

    /**
     * Has no null check, so the dto must be non-null. mapFlexOverview calls it on every list
     * element without filtering, so that list must not hold nulls.
     */
    public final FlexInvoice mapFlexInvoice(FlexInvoiceDto flexInvoice) {
      return new FlexInvoice(flexInvoice.getInvoiceNumber(), flexInvoice.isTermination(), flexInvoice.isPaymentAllowed(), flexInvoice.getStatus(), flexInvoice.getDate(), flexInvoice.getDueDate());
    }

    /**
     * Reverse direction: turns the user's KYC answers into the request DTO. Every nullable field
     * is filled in, with empty strings for keys, 0 for counts and zero amounts for money, so the
     * DTO never carries nulls for these fields.
     */
    public final FlexKycDataDto toFlexKycDataDto(FlexKycData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      String employmentKey = data.getEmploymentKey();
      String employment = employmentKey == null ? "" : employmentKey;
      Integer numberOfAdults = data.getNumberOfAdults();
      int adults = numberOfAdults == null ? 0 : numberOfAdults.intValue();
      Integer numberOfChildren = data.getNumberOfChildren();
      int children = numberOfChildren == null ? 0 : numberOfChildren.intValue();
      // Money answers are strings and go through mapAmountString. A value that is not a plain
      // integer makes Long.parseLong throw NumberFormatException, which leaves this method.
      AmountDto monthlyIncomeDto = mapAmountString(data.getMonthlyIncome());
      AmountDto monthlyIncome = monthlyIncomeDto == null ? AmountDto.Companion.getZero() : monthlyIncomeDto;
      AmountDto housingCostDto = mapAmountString(data.getHousingCost());
      AmountDto housingCost = housingCostDto == null ? AmountDto.Companion.getZero() : housingCostDto;
      AmountDto livingExpensesDto = mapAmountString(data.getLivingExpenses());
      AmountDto livingExpenses = livingExpensesDto == null ? AmountDto.Companion.getZero() : livingExpensesDto;
      String housingKey = data.getHousingKey();
      String housing = housingKey == null ? "" : housingKey;
      Boolean hasCredit = data.getHasCredit();
      // areEqual against Boolean.TRUE treats both null and false as false, so a missing answer
      // counts as having no credit.
      boolean hasCreditValue = Intrinsics.areEqual(hasCredit, Boolean.TRUE);
      AmountDto creditMonthlyCost;
      // The credit cost is read only when hasCredit is exactly TRUE. For example, hasCredit null
      // with a cost of "500" still sends a zero creditMonthlyCost, so a stale cost is not sent
      // after the user answers no.
      if (Intrinsics.areEqual(data.getHasCredit(), Boolean.TRUE)) {
        creditMonthlyCost = mapAmountString(data.getCreditMonthlyCost());
        if (creditMonthlyCost == null) {
          creditMonthlyCost = AmountDto.Companion.getZero();
        }
      } else {
        creditMonthlyCost = AmountDto.Companion.getZero();
      }

      return new FlexKycDataDto(employment, adults, children, monthlyIncome, housingCost, livingExpenses, housing, hasCreditValue, creditMonthlyCost);
    }

    /**
     * Maps the flex overview. feePaid, maxAmount, debt and the recommended top-up fall back to
     * zero, while minTopUpAmount, freeDaysLeft, the billing dates and state may stay null.
     */
    public final FlexOverview mapFlexOverview(FlexOverviewDto dto) {
      if (dto == null) return null;

      Integer freeDaysLeft = dto.getFreeDaysLeft();
      Amount feePaid = mapAmount(dto.getFeePaid());
      if (feePaid == null) feePaid = Amount.Companion.getZero();
      Amount maxAmount = mapAmount(dto.getMaxAmount());
      if (maxAmount == null) maxAmount = Amount.Companion.getZero();
      Amount debt = mapAmount(dto.getDebt());
      if (debt == null) debt = Amount.Companion.getZero();
      Date prevBillingDate = dto.getPrevBillingDate();
      Date nextBillingDate = dto.getNextBillingDate();
      // minTopUpAmount gets no zero default, so consumers of FlexOverview must handle null here.
      Amount minTopUpAmount = mapAmount(dto.getMinTopUpAmount());
      Amount recommended = mapAmount(dto.getRecommendedTopUpAmount());
      if (recommended == null) recommended = Amount.Companion.getZero();
      String state = dto.getState();
      List<FlexInvoiceDto> invoiceDtos = dto.getInvoices();
      List<FlexInvoice> invoices = null;
      if (invoiceDtos != null) {
        // collectionSizeOrDefault returns the list's size for a Collection, so the ArrayList is
        // sized exactly; 10 is used only for a non-Collection Iterable.
        invoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invoiceDtos, 10));
        for (FlexInvoiceDto invoiceDto : invoiceDtos) {
          invoices.add(mapper.mapFlexInvoice(invoiceDto));
        }
      }
      // A missing invoice list becomes an empty list, so FlexOverview always gets a non-null list.
      if (invoices == null) invoices = CollectionsKt.emptyList();
      return new FlexOverview(freeDaysLeft, feePaid, maxAmount, debt, prevBillingDate, nextBillingDate, minTopUpAmount, recommended, state, invoices);
    }

    /**
     * Every Amount field falls back to zero. The Boolean, Integer and Float fields such as
     * freeDays, minAge and the APR values are passed through and may be null.
     */
    public final FlexServiceLimits mapFlexServiceLimits(FlexServiceLimitsDto dto) {
      if (dto == null) return null;

      Amount maxCreditLimit = mapAmount(dto.getMaxCreditLimit());
      if (maxCreditLimit == null) maxCreditLimit = Amount.Companion.getZero();
      Boolean premiumFeaturesAvailable = dto.getPremiumFeaturesAvailable();
      Integer freeDays = dto.getFreeDays();
      Amount dailyFee = mapAmount(dto.getDailyFee());
      if (dailyFee == null) dailyFee = Amount.Companion.getZero();
      Amount maxMonthlyAmount = mapAmount(dto.getMaxMonthlyAmount());
      if (maxMonthlyAmount == null) maxMonthlyAmount = Amount.Companion.getZero();
      Amount maxAmount = mapAmount(dto.getMaxAmount());
      if (maxAmount == null) maxAmount = Amount.Companion.getZero();
      Integer minAge = dto.getMinAge();
      Amount maxInterestAmount = mapAmount(dto.getMaxInterestAmount());
      if (maxInterestAmount == null) maxInterestAmount = Amount.Companion.getZero();
      Amount maxTotalToPay = mapAmount(dto.getMaxTotalToPay());
      if (maxTotalToPay == null) maxTotalToPay = Amount.Companion.getZero();
      Float effectiveRate = dto.getEffectiveRate();
      Float maxApr = dto.getMaxApr();
      Float minApr = dto.getMinApr();
      Float monthlyPossibleInterestRate = dto.getMonthlyPossibleInterestRate();
      Amount minAmortizationAmount = mapAmount(dto.getMinAmortizationAmount());
      if (minAmortizationAmount == null) minAmortizationAmount = Amount.Companion.getZero();

      return new FlexServiceLimits(maxCreditLimit, premiumFeaturesAvailable, freeDays, dailyFee, maxMonthlyAmount, maxAmount, minAge, maxInterestAmount, maxTotalToPay, effectiveRate, maxApr, minApr, monthlyPossibleInterestRate, minAmortizationAmount);
    }

    /**
     * Returns null only when the state dto is null. A null limitsDto still yields a FlexData whose
     * limits are null, because mapFlexServiceLimits returns null for null.
     */
    public final FlexData mapFlexServiceState(FlexServiceStateDto dto, FlexServiceLimitsDto limitsDto) {
      if (dto == null) return null;

      return new FlexData(dto.getFlowStatus(), dto.getState(), dto.getEarliestRetryDate(), dto.getFreeDaysLeft(), mapFlexServiceLimits(limitsDto));
    }

    /**
     * fixedAmount is mapped without a default, so it is null when the dto has none.
     */
    public final GoalAutomatedPreferences mapGoalAutomatedPreferences(GoalAutomatedPreferencesDto dto) {
      if (dto == null) return null;

      return new GoalAutomatedPreferences(dto.getEnabled(), mapAmount(dto.getFixedAmount()));
    }

    /**
     * The wrapped amount may be null when the dto carries none.
     */
    public final GoalBalance mapGoalBalance(GoalBalanceDto dto) {
      if (dto == null) return null;

      return new GoalBalance(mapAmount(dto.getAmount()));
    }

    /**
     * The nested automated preferences and the goal amount are mapped through their own mappers,
     * so each may be null independently of the rest.
     */
    public final GoalPreferences mapGoalPreferences(GoalPreferencesDto dto) {
      if (dto == null) return null;

      return new GoalPreferences(dto.getName(), dto.getCreatedAt(), dto.getUpdatedAt(), mapGoalAutomatedPreferences(dto.getAutomatedDto()), mapAmount(dto.getGoal()), dto.getDeadline(), dto.getActive(), dto.getPfcAccountId());
    }

    /**
     * Needs both the dto and goalId; if either is null there is no result. goalId is stored on the
     * transaction, which links the entity to its goal.
     */
    public final GoalTransaction mapGoalTransaction(GoalTransactionDto dto, String goalId) {
      if (dto == null) return null;

      if (goalId == null) return null;

      return new GoalTransaction(dto.getId(), goalId, dto.getType(), dto.getMethod(), dto.getReferenceNumber(), mapAmount(dto.getBillingAmount()), dto.getTransactionDate(), dto.getWeight(), mapTransferParty(dto.getTransferFrom()), mapTransferParty(dto.getTransferTo()), dto.getCustomerReferenceNumber());
    }

    /**
     * Returns null when goalId or the list is null, but an empty list gives an empty (non-null)
     * result. Null elements are skipped, because mapGoalTransaction returns null for them, so the
     * result can be shorter than the input.
     */
    public final List<GoalTransaction> mapGoalTransactions(String goalId, List<GoalTransactionDto> dtoList) {
      if (goalId == null) return null;

      if (dtoList == null) return null;

      ArrayList<GoalTransaction> goalTransactionList = new ArrayList<>();
      for (GoalTransactionDto dto : dtoList) {
        GoalTransaction goalTransaction = mapper.mapGoalTransaction(dto,goalId);
        if (goalTransaction != null) {
          goalTransactionList.add(goalTransaction);
        }
      }

      return goalTransactionList;
    }

    /**
     * Maps a full group. totalAmount defaults to zero, the icon falls back to a default resource
     * name, and owner and totalDebtAmount may be null.
     */
    public final Group2 mapGroup(GroupDto dto) {
      ArrayList<GroupCreditor> debts = null;
      if (dto == null) return null;

      String id = dto.getId();
      String ucid = dto.getUcid();
      String name = dto.getName();
      String iconName = dto.getIconName();
      // With no icon name from the server, the name for the default groups vector drawable is
      // used, so every group has an icon.
      String icon = iconName == null ? Group2.Companion.getIconNameForResource(DrawableResources.vector_category_groups_default) : iconName;
      Date createdAt = dto.getCreatedAt();
      Date updatedAt = dto.getUpdatedAt();
      Amount totalAmount = mapAmount(dto.getTotalAmount());
      if (totalAmount == null) totalAmount = Amount.Companion.getZero();
      // The owner goes through mapGroupContributor and is null when the dto has none.
      GroupContributor owner = mapGroupContributor(dto.getOwner());
      List<GroupContributorDto> contributorDtos = dto.getContributors();
      ArrayList<GroupContributor> contributors;
      // A null contributors list stays null instead of becoming empty, so callers must tell "none
      // sent" apart from "empty".
      if (contributorDtos == null) {
        contributors = null;
      } else {
        contributors = new ArrayList<>();
        for (GroupContributorDto contributorDto : contributorDtos) {
          GroupContributor contributor = mapper.mapGroupContributor(contributorDto);
          if (contributor != null) {
            contributors.add(contributor);
          }
        }
      }
      // Debts follow the same rule as contributors: a null list stays null, and null entries are
      // dropped.
      List<CreditorDto> debtDtos = dto.getDebts();
      if (debtDtos != null) {
        debts = new ArrayList<>();
        for (CreditorDto debtDto : debtDtos) {
          GroupCreditor creditor = mapper.mapGroupCreditor(debtDto);
          if (creditor != null) {
            debts.add(creditor);
          }
        }
      }
      // Unlike totalAmount, the total debt amount gets no zero default.
      Amount totalDebtAmount = mapAmount(dto.getTotalDebtAmount());

      return new Group2(id, ucid, name, icon, createdAt, updatedAt, totalAmount, owner, contributors, debts, totalDebtAmount);
    }

    /**
     * Both amounts are mapped without defaults and may be null.
     */
    public final GroupContributor mapGroupContributor(GroupContributorDto dto) {
      if (dto == null) return null;

      return new GroupContributor(dto.getUcid(), dto.getName(), mapAmount(dto.getSpentAmount()), mapAmount(dto.getNetAmount()));
    }

    /**
     * Inverse of toCreditorDto; the amount may be null.
     */
    public final GroupCreditor mapGroupCreditor(CreditorDto dto) {
      if (dto == null) return null;

      return new GroupCreditor(dto.getUcid(), dto.getName(), mapAmount(dto.getAmount()));
    }

    /**
     * Only id and name are kept.
     */
    public final GroupShort mapGroupShort(GroupShortDto dto) {
      if (dto == null) return null;

      return new GroupShort(dto.getId(), dto.getName());
    }

    /**
     * Maps a transaction shown inside a group. The body matches mapKidTransaction and
     * mapCategoryTransaction, which differ only in the owner id and how the entity id is built.
     */
    public final GroupTransaction mapGroupTransaction(String groupId, TransactionDto dto) {
      // groupId must be non-null; checkNotNullParameter throws before any mapping if it is null.
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      if (dto == null) return null;

      // The entity id combines groupId and the server transaction id, so the same transaction seen
      // in two groups gets two distinct entity ids. The raw id is kept separately as txIdMain.
      String id = GroupTransaction.Companion.createEntityId(groupId, dto.getId());
      String txIdMain = dto.getId();
      String type = dto.getType();
      String referenceNumber = dto.getReferenceNumber();
      String status = dto.getStatus();
      // Both amounts fall back to zero, so list rows always have a value to show.
      Amount billingAmount = mapAmount(dto.getBillingAmoung());
      if (billingAmount == null) billingAmount = Amount.Companion.getZero();
      Amount originalAmount = mapAmount(dto.getOriginalAmount());
      if (originalAmount == null) originalAmount = Amount.Companion.getZero();
      String merchantName = dto.getMerchantName();
      String merchantAddress = dto.getMerchantAddress();
      String merchantCountry = dto.getMerchantCountry();
      Date transactionDate = dto.getTransactionDate();
      Date clearingDate = dto.getClearingDate();
      String exchangeRate = dto.getExchangeRate();
      String weight = dto.getWeight();
      String category = dto.getCategory();
      String description = dto.getDescription();
      String withdrawAccountNumber = dto.getWithdrawAccountNumber();
      Boolean groupable = dto.getGroupable();
      List<GroupShortDto> groupsDto = dto.getGroups();
      // The groups list is iterated without a null check, so the dto must carry a list (it may be
      // empty). Null entries are dropped.
      ArrayList<GroupShort> groups = new ArrayList<>();
      for (GroupShortDto item2 : groupsDto) {
        GroupShort model = mapper.mapGroupShort(item2);
        if (model != null) {
          groups.add(model);
        }
      }

      // The nested owners, transfer parties and automated savings each map to null when absent.
      AccountOwner addedBy = mapAccountOwner(dto.getAddedBy());
      AccountOwner ownedBy = mapAccountOwner(dto.getOwnedBy());
      String transferId = dto.getTransferId();
      TransferParty transferFrom = mapTransferParty(dto.getTransferFrom());
      TransferParty transferTo = mapTransferParty(dto.getTransferTo());
      AutomatedSavings automatedSavings = mapAutomatedSavings(dto.getAutomatedSavings());
      String customerReferenceNumber = dto.getCustomerReferenceNumber();
      String partPaymentState = dto.getPartPaymentState();

      return new GroupTransaction(id, groupId, txIdMain, type, referenceNumber, status, billingAmount, originalAmount, merchantName, merchantAddress, merchantCountry, transactionDate, clearingDate, exchangeRate, weight, category, description, withdrawAccountNumber, groupable, groups, addedBy, ownedBy, transferId, transferFrom, transferTo, automatedSavings, customerReferenceNumber, partPaymentState);
    }

    /**
     * Keeps only the challenge value.
     */
    public final JuniorAuth mapJuniorAuth(JuniorAuthDto dto) {
      if (dto == null) return null;

      return new JuniorAuth(dto.getChallenge());
    }

    /**
     * Maps a kid. The three name fields fall back to empty strings and the balance to zero, so Kid
     * never gets nulls for them. isIncluded comes from the caller, not from the dto.
     */
    public final Kid mapKid(KidDto dto, boolean isIncluded) {
      if (dto == null) return null;

      String name = dto.getName();
      if (name == null) {
        name = "";
      }

      String firstName = dto.getFirstName();
      if (firstName == null) {
        firstName = "";
      }

      String lastName = dto.getLastName();
      if (lastName == null) {
        lastName = "";
      }

      // cardState() and enrollmentState() are derived on the dto itself and are passed through
      // unchanged.
      return new Kid(dto.getUcid(), name, firstName, lastName, dto.cardState(), dto.enrollmentState(), balanceOrZero(dto), isIncluded);
    }

    /**
     * Converts the kid's balance through the shared mapper and turns a missing balance into zero.
     */
    private Amount balanceOrZero(KidDto dto) {
      Amount balance = mapper.mapAmount(dto.getBalance());
      if (balance == null) balance = Amount.Companion.getZero();
      return balance;
    }

    /**
     * Same steps as mapGroupTransaction, keyed by kidId instead of groupId. kidId must be
     * non-null, and the dto's groups list must be non-null.
     */
    public final KidTransaction mapKidTransaction(String kidId, TransactionDto dto) {
      Intrinsics.checkNotNullParameter(kidId, "kidId");
      if (dto == null) return null;

      // The composite id from kidId and the server id keeps entities for different kids apart even
      // when they share a transaction.
      String id = KidTransaction.Companion.createEntityId(kidId, dto.getId());
      String txIdMain = dto.getId();
      String type = dto.getType();
      String referenceNumber = dto.getReferenceNumber();
      String status = dto.getStatus();
      Amount billingAmount = mapAmount(dto.getBillingAmoung());
      if (billingAmount == null) billingAmount = Amount.Companion.getZero();
      Amount originalAmount = mapAmount(dto.getOriginalAmount());
      if (originalAmount == null) originalAmount = Amount.Companion.getZero();
      String merchantName = dto.getMerchantName();
      String merchantAddress = dto.getMerchantAddress();
      String merchantCountry = dto.getMerchantCountry();
      Date transactionDate = dto.getTransactionDate();
      Date clearingDate = dto.getClearingDate();
      String exchangeRate = dto.getExchangeRate();
      String weight = dto.getWeight();
      String category = dto.getCategory();
      String description = dto.getDescription();
      String withdrawAccountNumber = dto.getWithdrawAccountNumber();
      Boolean groupable = dto.getGroupable();
      List<GroupShortDto> groupsDto = dto.getGroups();
      ArrayList<GroupShort> groups = new ArrayList<>();
      for (GroupShortDto item2 : groupsDto) {
        GroupShort model = mapper.mapGroupShort(item2);
        if (model != null) {
          groups.add(model);
        }
      }

      AccountOwner addedBy = mapAccountOwner(dto.getAddedBy());
      AccountOwner ownedBy = mapAccountOwner(dto.getOwnedBy());
      String transferId = dto.getTransferId();
      TransferParty transferFrom = mapTransferParty(dto.getTransferFrom());
      TransferParty transferTo = mapTransferParty(dto.getTransferTo());
      AutomatedSavings automatedSavings = mapAutomatedSavings(dto.getAutomatedSavings());
      String customerReferenceNumber = dto.getCustomerReferenceNumber();
      String partPaymentState = dto.getPartPaymentState();

      return new KidTransaction(id, kidId, txIdMain, type, referenceNumber, status, billingAmount, originalAmount, merchantName, merchantAddress, merchantCountry, transactionDate, clearingDate, exchangeRate, weight, category, description, withdrawAccountNumber, groupable, groups, addedBy, ownedBy, transferId, transferFrom, transferTo, automatedSavings, customerReferenceNumber, partPaymentState);
    }

    /**
     * Maps a budget leftover. The budget type is derived from the resets string, which is also
     * stored unchanged.
     */
    public final Leftover mapLeftover(LeftoverDto dto) {
      if (dto == null) return null;

      String resets;
      // "1" and "payday" both give MONTHLY, and any other value gives WEEKLY. For example, resets
      // "payday" gives MONTHLY, while "7" or null (areEqual is null-safe) gives WEEKLY. The
      // leftover amount may be null.
      return new Leftover(dto.getBudgetId(), dto.getResets(), mapper.mapAmount(dto.getLeftoverAmount()), dto.isLeftoverTransferred(), (Intrinsics.areEqual(resets = dto.getResets(), "1") ? BudgetType.MONTHLY : Intrinsics.areEqual(resets, "payday") ? BudgetType.MONTHLY : BudgetType.WEEKLY));
    }

    /**
     * Converts the card's raw state and type strings into their typed forms through the two
     * helpers below.
     */
    public final MarqetaCard mapMarqetaCard(MarqetaCardDto dto) {
      if (dto == null) return null;

      return new MarqetaCard(dto.getCardId(), mapMarqetaCardState(dto.getState()), mapMarqetaCardType(dto.getType()));
    }

    /**
     * The dto stores "blocked" flags while the entity takes "allowed" flags, hence the negation.
     * For example, atmWithdrawalsBlocked true becomes false for ATM withdrawals.
     */
    public final MarqetaCardPreferences mapMarqetaCardPreferences(MarqetaCardPreferencesDto dto) {
      if (dto == null) return null;

      return new MarqetaCardPreferences(!dto.getAtmWithdrawalsBlocked(), !dto.getOnlinePurchasesBlocked(), dto.getLinkedAccountId());
    }

    /**
     * Matches case-insensitively by lowercasing first, so "ACTIVE" and "active" both give Active.
     * Null and any unlisted value give Unspecified, so this never returns null.
     */
    public final MarqetaCardState mapMarqetaCardState(String state) {
      String lowerState = null;
      if (state != null) {
        String lowerCase = state.toLowerCase();
        // Kotlin null-check on the lowercased string; its message is diagnostic text only.
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
        lowerState = lowerCase;
      }

      if (lowerState == null) return MarqetaCardState.Unspecified.INSTANCE;
      // Each case maps one lowercase server string to one state object; add new states here, in
      // lowercase.
      switch (lowerState) {
        case "active":
          return MarqetaCardState.Active.INSTANCE;
        case "contract_signed":
          return MarqetaCardState.ContractSigned.INSTANCE;
        case "card_ordered":
          return MarqetaCardState.Ordered.INSTANCE;
        case "frozen":
          return MarqetaCardState.Frozen.INSTANCE;
        case "locked":
          return MarqetaCardState.Locked.INSTANCE;
        case "not_ordered":
          return MarqetaCardState.NotOrdered.INSTANCE;
        case "pep_blocked":
          return MarqetaCardState.PepBlocked.INSTANCE;
        case "svea_rejected":
          return MarqetaCardState.SveaRejected.INSTANCE;
        case "terminated":
          return MarqetaCardState.Terminated.INSTANCE;
        case "unactivated":
          return MarqetaCardState.Unactivated.INSTANCE;
        default:
          return MarqetaCardState.Unspecified.INSTANCE;
      }
    }

    /**
     * Unlike the state mapper this match is exact and case-sensitive. For example, "Physical" or
     * null gives UNKNOWN.
     */
    public final MarqetaCardType mapMarqetaCardType(String str) {
      return Intrinsics.areEqual(str, "physical") ? MarqetaCardType.PHYSICAL : Intrinsics.areEqual(str, "virtual") ? MarqetaCardType.VIRTUAL : MarqetaCardType.UNKNOWN;
    }

    /**
     * Keeps only ucid and name.
     */
    public final AccountOwner mapAccountOwner(AccountOwnerDto dto) {
      if (dto == null) return null;

      return new AccountOwner(dto.getUcid(), dto.getName());
    }

    /**
     * Maps an account transaction. Unlike the group, kid and category variants, it builds no
     * composite id; accountId is not checked and is passed last, so it may be null.
     */
    public final AccountTransaction mapTransaction(TransactionDto dto, String accountId) {
      if (dto == null) return null;

      String txIdMain = dto.getId();
      String type = dto.getType();
      String referenceNumber = dto.getReferenceNumber();
      String status = dto.getStatus();
      Amount billingAmount = mapAmount(dto.getBillingAmoung());
      if (billingAmount == null) billingAmount = Amount.Companion.getZero();
      Amount originalAmount = mapAmount(dto.getOriginalAmount());
      if (originalAmount == null) originalAmount = Amount.Companion.getZero();
      String merchantName = dto.getMerchantName();
      String merchantAddress = dto.getMerchantAddress();
      String merchantCountry = dto.getMerchantCountry();
      Date transactionDate = dto.getTransactionDate();
      Date clearingDate = dto.getClearingDate();
      String exchangeRate = dto.getExchangeRate();
      String weight = dto.getWeight();
      String category = dto.getCategory();
      String description = dto.getDescription();
      String withdrawAccountNumber = dto.getWithdrawAccountNumber();
      Boolean groupable = dto.getGroupable();
      List<GroupShortDto> groupsDto = dto.getGroups();
      ArrayList<GroupShort> groups = new ArrayList<>();
      // As in the other transaction mappers, getGroups() must return a list; null group entries
      // are dropped.
      for (GroupShortDto item2 : groupsDto) {
        GroupShort model = mapper.mapGroupShort(item2);
        if (model != null) {
          groups.add(model);
        }
      }

      AccountOwner addedBy = mapAccountOwner(dto.getAddedBy());
      AccountOwner ownedBy = mapAccountOwner(dto.getOwnedBy());
      String transferId = dto.getTransferId();
      TransferParty transferFrom = mapTransferParty(dto.getTransferFrom());
      TransferParty transferTo = mapTransferParty(dto.getTransferTo());
      AutomatedSavings automatedSavings = mapAutomatedSavings(dto.getAutomatedSavings());
      String customerReferenceNumber = dto.getCustomerReferenceNumber();
      String partPaymentState = dto.getPartPaymentState();

      return new AccountTransaction(txIdMain, type, referenceNumber, status, billingAmount, originalAmount, merchantName, merchantAddress, merchantCountry, transactionDate, clearingDate, exchangeRate, weight, category, description, withdrawAccountNumber, groupable, groups, addedBy, ownedBy, transferId, transferFrom, transferTo, automatedSavings, customerReferenceNumber, partPaymentState, accountId);
    }

    /**
     * The one DTO-to-entity money conversion that all mappers here use. It returns null for null,
     * so each caller decides whether to substitute Amount zero.
     */
    public final Amount mapAmount(AmountDto dto) {
      if (dto == null) return null;

      return new Amount(dto.getNumber(), dto.getCurrencyCode());
    }

    /**
     * Copies days left, payday date and the today flag.
     */
    public final PayDayStickerModel mapPayDaySticker(PayDaySticker sticker) {
      if (sticker == null) return null;

      return new PayDayStickerModel(sticker.getDaysLeft(), sticker.getPaydayDate(), sticker.isPaydayToday());
    }

    /**
     * Inverse of mapAmount, used when sending amounts back, as in toCreditorDto.
     */
    public final AmountDto toAmountDto(Amount amount) {
      if (amount == null) return null;

      return new AmountDto(amount.getNumber(), amount.getCurrencyCode());
    }

    /**
     * Maps spending data. The spent amount defaults to zero, but comparedAmount may be null, and a
     * null category list stays null.
     */
    public final Spending mapSpending(SpendingDto dto) {
      if (dto == null) return null;

      Amount spentAmount = mapAmount(dto.getAmountSpentCurrentMonth());
      Amount comparedAmount = mapAmount(dto.getComparedAmount());
      if (spentAmount == null) spentAmount = Amount.Companion.getZero();
      Date date = dto.getDate();
      List<SpendingCategoryDto> categoryDtoList = dto.getCategories();
      List<SpendingCategory> categories = null;
      if (categoryDtoList != null) {
        categories = new ArrayList<>();

        // Null categories are skipped, so positions in the result may not match the input indexes.
        for (SpendingCategoryDto categoryDto : categoryDtoList) {
          SpendingCategory category = mapper.mapSpendingCategory(categoryDto);
          if (category != null) {
            categories.add(category);
          }
        }
      }

      return new Spending(spentAmount, date, comparedAmount, categories);
    }

    // Whole kronor become minor units by appending "00".
    public final AmountDto mapAmountString(String str) {
      // The currency is fixed, whatever the input. For example, "125" becomes "12500" and then
      // 12500L, and "-5" becomes -500. "12.50" becomes "12.5000", which Long.parseLong rejects
      // with NumberFormatException. Input that overflows a long once the two digits are added
      // throws the same way.
      if (str == null) return null;

      return new AmountDto(Long.parseLong(Intrinsics.stringPlus(str, "00")), "SEK");
    }

    /**
     * A missing total falls back to zero, and position, category and percentage pass through.
     */
    public final SpendingCategory mapSpendingCategory(SpendingCategoryDto dto) {
      if (dto == null) return null;

      Amount amount = mapAmount(dto.getTotalAmount());
      if (amount == null) amount = Amount.Companion.getZero();

      return new SpendingCategory(dto.getPosition(), dto.getCategory(), amount, dto.getPercentage());
    }


    /**
     * A missing amount becomes zero, so the configuration always carries an amount even when the
     * feature is not allowed.
     */
    public final AntiStressConfiguration mapAntiStressConfiguration(AntiStressConfigDto dto) {
      if (dto == null) return null;

      Amount availableAmount = mapAmount(dto.getAmount());
      if (availableAmount == null) {
        availableAmount = Amount.Companion.getZero();
      }

      return new AntiStressConfiguration(dto.getAllowed(), availableAmount, dto.getExpDate());
    }

    /**
     * averageSpent defaults to zero and totalPeriods may be null. The monthly list is iterated
     * without a null check, so the dto must provide one, while null items are dropped.
     */
    public final SpendingInsights mapSpendingInsights(SpendingInsightsDto dto) {
      if (dto == null) return null;

      Amount averageSpent = mapAmount(dto.getAverageSpent());
      if (averageSpent == null) {
        averageSpent = Amount.Companion.getZero();
      }

      Integer totalPeriods = dto.getTotalPeriods();
      List<SpendingInsightsMonthlyItemDto> monthlyDto = dto.getMonthly();
      ArrayList<SpendingInsightsMonthlyItem> monthly = new ArrayList<>();
      for (SpendingInsightsMonthlyItemDto item : monthlyDto) {
        SpendingInsightsMonthlyItem monthlyItem = mapper.mapSpendingInsightsMonthlyItem(item);
        if (monthlyItem != null) {
          monthly.add(monthlyItem);
        }
      }

      return new SpendingInsights(averageSpent, totalPeriods, monthly);
    }

    /**
     * Both amounts are mapped without defaults and may be null.
     */
    public final AutomatedSavings mapAutomatedSavings(AutomatedSavingsDto dto) {
      if (dto == null) return null;

      return new AutomatedSavings(dto.getId(), mapAmount(dto.getSavedAmount()), mapAmount(dto.getTotalAmount()), dto.getTransactionDate());
    }

    /**
     * A missing total becomes zero.
     */
    public final SpendingInsightsMonthlyItem mapSpendingInsightsMonthlyItem(SpendingInsightsMonthlyItemDto dto) {
      if (dto == null) return null;

      Amount totalSpent = mapAmount(dto.getTotalSpent());
      if (totalSpent == null) totalSpent = Amount.Companion.getZero();

      return new SpendingInsightsMonthlyItem(dto.getMonth(), totalSpent);
    }

    /**
     * Builds a balance that takes its id and type from the account and its amounts from the dto.
     * account must be non-null, a null balance gives null, and either amount may be null.
     */
    public final Balance mapAccountBalance(Account account, BalanceDto balance) {
      Intrinsics.checkNotNullParameter(account, "account");
      if (balance == null) return null;

      return new Balance(account.getId(), account.getType(), mapAmount(balance.getAvailableAmount()), mapAmount(balance.getCurrentAmount()));
    }

    /**
     * Wraps the mapped owner, which may be null, together with the raw account value.
     */
    public final TransferParty mapTransferParty(TransferPartyDto dto) {
      if (dto == null) return null;

      return new TransferParty(mapAccountOwner(dto.getAccountOwner()), dto.getAccount());
    }

    /**
     * Only the id, type, view id and data come from the dto. The first three constructor arguments
     * are null.
     */
    public final Banner mapBanner(BannerDto dto) {
      Banner banner = null;
      if (dto == null) return null;

      String id = dto.getId();
      String type = dto.getType();
      Banner.ViewId.Companion companion = Banner.ViewId.Companion;
      String viewId = dto.getViewId();
      // A null viewId is replaced by an empty string before the lookup, so
      // Banner.ViewId.Companion.from never receives null.
      banner = new Banner(null, null, null, type, companion.from(viewId == null ? "" : viewId), id, dto.getData(), 7, null);
      return banner;
    }

    /**
     * A null trophy list stays null, and null trophies are dropped.
     */
    public final Trophies mapTrophies(TrophiesDto dto) {
      if (dto == null) return null;

      ArrayList<Trophy> trophies = null;
      List<TrophyDto> trophyDtos = dto.getTrophies();
      if (trophyDtos != null) {
        trophies = new ArrayList<>();
        for (TrophyDto item: trophyDtos) {
          Trophy trophy = mapper.mapTrophy(item);
          if (trophy != null) {
            trophies.add(trophy);
          }
        }
      }

      return new Trophies(trophies);
    }

    /**
     * Spent and budgeted may be null, and history goes through mapLeftover, so a missing history
     * gives a null leftover.
     */
    public final BudgetDetails mapBudgetDetails(BudgetDetailsDto dto) {
      if (dto == null) return null;

      return new BudgetDetails(
        mapper.mapAmount(dto.getSpent()),
        mapper.mapAmount(dto.getBudgeted()),
        dto.getResets(),
        mapper.mapLeftover(dto.getHistory())
      );
    }

    /**
     * Maps a trophy together with its challenges. A null challenge list stays null, and null
     * challenges are dropped.
     */
    public final Trophy mapTrophy(TrophyDto dto) {
      if (dto == null) return null;

      ArrayList<Challenge> challenges = null;
      List<ChallengeDto> challengeDtos = dto.getChallenges();
      if (challengeDtos != null) {
        challenges = new ArrayList<>();
        for (ChallengeDto item: challengeDtos) {
          Challenge challenge = mapper.mapChallenge(item);
          if (challenge != null) {
            challenges.add(challenge);
          }
        }
      }

      return new Trophy(
        dto.getId(),
        dto.getIndex(),
        dto.getCompleted(),
        dto.getCompletedSeen(),
        dto.getCompletedAt(),
        challenges
      );
    }

    /**
     * Same steps as mapGroupTransaction, keyed by categoryId. Here the composite id comes from
     * CategoryTransaction's createId, which is a different helper from the createEntityId used by
     * the group and kid variants.
     */
    public final CategoryTransaction mapCategoryTransaction(String categoryId, TransactionDto dto) {
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      if (dto == null) return null;

      String id = CategoryTransaction.Companion.createId(categoryId, dto.getId());
      String txIdMain = dto.getId();
      String type = dto.getType();
      String referenceNumber = dto.getReferenceNumber();
      String status = dto.getStatus();
      Amount billingAmount = mapAmount(dto.getBillingAmoung());
      if (billingAmount == null) billingAmount = Amount.Companion.getZero();
      Amount originalAmount = mapAmount(dto.getOriginalAmount());
      if (originalAmount == null) originalAmount = Amount.Companion.getZero();
      String merchantName = dto.getMerchantName();
      String merchantAddress = dto.getMerchantAddress();
      String merchantCountry = dto.getMerchantCountry();
      Date transactionDate = dto.getTransactionDate();
      Date clearingDate = dto.getClearingDate();
      String exchangeRate = dto.getExchangeRate();
      String weight = dto.getWeight();
      String category = dto.getCategory();
      String description = dto.getDescription();
      String withdrawAccountNumber = dto.getWithdrawAccountNumber();
      Boolean groupable = dto.getGroupable();
      List<GroupShortDto> groupsDto = dto.getGroups();
      ArrayList<GroupShort> groups = new ArrayList<>();
      // The groups list must be non-null, and null entries are dropped.
      for (GroupShortDto item2 : groupsDto) {
        GroupShort model = mapper.mapGroupShort(item2);
        if (model != null) {
          groups.add(model);
        }
      }

      AccountOwner addedBy = mapAccountOwner(dto.getAddedBy());
      AccountOwner ownedBy = mapAccountOwner(dto.getOwnedBy());
      String transferId = dto.getTransferId();
      TransferParty transferFrom = mapTransferParty(dto.getTransferFrom());
      TransferParty transferTo = mapTransferParty(dto.getTransferTo());
      AutomatedSavings automatedSavings = mapAutomatedSavings(dto.getAutomatedSavings());
      String customerReferenceNumber = dto.getCustomerReferenceNumber();
      String partPaymentState = dto.getPartPaymentState();

      return new CategoryTransaction(id, categoryId, txIdMain, type, referenceNumber, status, billingAmount, originalAmount, merchantName, merchantAddress, merchantCountry, transactionDate, clearingDate, exchangeRate, weight, category, description, withdrawAccountNumber, groupable, groups, addedBy, ownedBy, transferId, transferFrom, transferTo, automatedSavings, customerReferenceNumber, partPaymentState);
    }

    /**
     * Returns null when either the dto or its customer is missing, so a non-null result always has
     * a customer. The customer object is passed on as the dto holds it.
     */
    public final UserConfiguration mapUserConfiguration(UserConfigurationDto dto) {
      UserConfigurationDto userConfigurationDto = dto;
      if ((userConfigurationDto == null ? null : userConfigurationDto.getCustomer()) == null) {
        return null;
      }

      Customer customer = dto.getCustomer();
      // The anti-stress settings are nested inside the overdraft config. A missing overdraft gives
      // a null dto, which mapAntiStressConfiguration turns into a null antiStress.
      OverdraftConfigDto overdraftConfigDto = dto.getOverdraft();
      AntiStressConfigDto antiStressConfigDto = null;
      if (overdraftConfigDto != null) {
        antiStressConfigDto = overdraftConfigDto.getAntiStress();
      }

      AntiStressConfiguration antiStress = mapAntiStressConfiguration(antiStressConfigDto);

      return new UserConfiguration(customer, antiStress);
    }

    /**
     * Progress is mapped through mapChallengeProgress and is null when absent.
     */
    public final Challenge mapChallenge(ChallengeDto dto) {
      if (dto == null) return null;

      return new Challenge(
        dto.getId(),
        dto.getIndex(),
        dto.getCompleted(),
        dto.getCompletedSeen(),
        dto.getCompletedAt(),
        dto.getDeepLink(),
        mapper.mapChallengeProgress(dto.getProgress())
      );
    }

    /**
     * Needs a widget id; a null dto or a null id gives null. position and role come from the
     * caller, not from the dto.
     */
    public final Widget mapWidget(WidgetDto dto, Integer position, String role) {
      if ((dto == null ? null : dto.getId()) == null) return null;

      return new Widget(dto.getId(), position, role);
    }

    /**
     * Copies value and max.
     */
    public final ChallengeProgress mapChallengeProgress(ChallengeProgressDto dto) {
      if (dto == null) return null;

      return new ChallengeProgress(dto.getValue(), dto.getMax());
    }

    /**
     * All three amounts are mapped without defaults and may be null.
     */
    public final CheckPaymentPossibilityResult mapCheckPaymentPossibilityResult(CheckPaymentPossibilityResultDto dto) {
      if (dto == null) return null;

      return new CheckPaymentPossibilityResult(mapAmount(dto.getMissingFunds()), mapAmount(dto.getPaybackFunds()), mapAmount(dto.getNotificationFee()));
    }

    /**
     * parked, per-month and unpaid amounts fall back to zero, while monthlyFee may be null. money
     * is passed through unchanged as the last argument.
     */
    public final CreditDetails mapCreditDetails(CreditDetailsDto dto, Integer money) {
      if (dto == null) return null;

      Amount amountParked = mapAmount(dto.getAmountParked());
      if (amountParked == null) amountParked = Amount.Companion.getZero();
      Amount amountPerMonth = mapAmount(dto.getAmountPerMonth());
      if (amountPerMonth == null) amountPerMonth = Amount.Companion.getZero();
      Amount amountUnpaid = mapAmount(dto.getAmountUnpaid());
      if (amountUnpaid == null) amountUnpaid = Amount.Companion.getZero();

      // getCreditInvoices() must be non-null, because mapCreditInvoicesInfo reads from its
      // argument without a null check.
      return new CreditDetails(dto.getId(), dto.isPaid(), amountParked, amountPerMonth, amountUnpaid, mapAmount(dto.getMonthlyFee()), dto.getInstallments(), dto.getMonthsLeft(), mapCreditInvoicesInfo(dto.getCreditInvoices()), dto.getMerchantName(), dto.getContactNumber(), dto.getClearDebtAllowed(), dto.getApprovalDate(), money);
    }

    /**
     * Has no null check, so the dto must be non-null. The amount may be null.
     */
    public final CreditInvoice mapCreditInvoice(CreditInvoiceDto dto) {
      return new CreditInvoice(dto.getStatus(), dto.getInvoiceNumber(), dto.getDueDate(), mapAmount(dto.getAmount()));
    }

    /**
     * Has no null check on dto. A null invoice list stays null. Elements are not filtered, so each
     * one must be non-null.
     */
    public final CreditInvoicesInfo mapCreditInvoicesInfo(CreditInvoicesInfoDto dto) {
      List<CreditInvoiceDto> creditInvoiceDtos = dto.getInvoices();
      List<CreditInvoice> creditInvoices;
      if (creditInvoiceDtos == null) {
        creditInvoices = null;
      } else {
        // Sized to the list's length through collectionSizeOrDefault, as in mapFlexOverview.
        creditInvoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(creditInvoiceDtos, 10));
        for (CreditInvoiceDto creditInvoiceDto : creditInvoiceDtos) {

          CreditInvoice creditInvoice = mapper.mapCreditInvoice(creditInvoiceDto);

          creditInvoices.add(creditInvoice);
        }
      }

      return new CreditInvoicesInfo(creditInvoices);
    }

    /**
     * Both bounds fall back to zero, and the allowed period and the disabled reason pass through.
     */
    public final CreditServiceLimits mapCreditServiceLimits(CreditServiceLimitsDto dto) {
      if (dto == null) return null;

      Amount minAmount = mapAmount(dto.getMinAmount());
      if (minAmount == null) minAmount = Amount.Companion.getZero();
      Amount maxAmount = mapAmount(dto.getMaxAmount());
      if (maxAmount == null) maxAmount = Amount.Companion.getZero();

      return new CreditServiceLimits(minAmount, maxAmount, dto.getAllowedPeriod(), dto.getCreditCheckDisabledReason());
    }

    /**
     * Keeps only the state.
     */
    public final CreditData mapCreditServiceState(CreditServiceStateDto dto) {
      if (dto == null) return null;

      return new CreditData(dto.getState());
    }

    /**
     * Gathers the three terms documents, secci, general and personal, into one CreditStatus.
     */
    public final CreditStatus mapCreditTermsAndConditions(CreditTermsAndConditionsDto dto) {
      if (dto == null) return null;

      return new CreditStatus(dto.getSecci(), dto.getGeneral(), dto.getPersonal());
    }

    /**
     * Inverse of mapGroupCreditor, used to send a creditor back; the amount goes through
     * toAmountDto and may be null.
     */
    public final CreditorDto toCreditorDto(GroupCreditor creditor) {
      if (creditor == null) return null;

      return new CreditorDto(creditor.getUcid(), creditor.getName(), toAmountDto(creditor.getAmount()));
    }

    /**
     * Copies the completion flag, the refresh token id, the refresh token and its expiry.
     */
    public final EnrollComplete mapEnrollComplete(EnrollCompleteDto dto) {
      if (dto == null) return null;

      return new EnrollComplete(dto.getCompleted(), dto.getRefreshTokenId(), dto.getRefreshToken(), dto.getExpires());
    }

    /**
     * Only the enroll id is read from the dto.
     */
    public final EnrollId mapEnrollId(EnrollIdDto dto) {
      if (dto == null) return null;

      // Company and source take EnrollId's defaults.
      return new EnrollId(dto.getEnrollId(), "pfc", "family");
    }

    /**
     * Copies the auto-start token, the order reference and the device metadata.
     */
    public final EnrollStartAuthorization mapEnrollStartAuthorization(EnrollStartAuthorizationDto dto) {
      if (dto == null) return null;

      return new EnrollStartAuthorization(dto.getAutoStartToken(), dto.getOrderRef(), dto.getDeviceMetadata());
    }

    /**
     * Keeps only the state.
     */
    public final EnrollState mapEnrollState(EnrollStateDto dto) {
      if (dto == null) return null;

      return new EnrollState(dto.getState());
    }

    /**
     * Parents and invitee pass through as the dto holds them.
     */
    public final ParentListModel mapParentList(ParentListDto dto) {
      if (dto == null) return null;

      return new ParentListModel(dto.getParents(), dto.getInvitee());
    }

    /**
     * Maps the full subscription. The price defaults to zero and a null owner becomes true, while
     * the plan, dates, period and overdue flag may be null.
     */
    public final FamilySubscription mapFamilySubscription(FamilySubscriptionDto dto) {
      if (dto == null) return null;

      Amount amount = mapAmount(dto.getPrice());
      Amount price = amount == null ? Amount.Companion.getZero() : amount;
      String id = dto.getId();
      String plan = dto.getPlan();
      String state = dto.getState();
      Date nextPayment = dto.getNextPayment();
      Date endDate = dto.getEndDate();
      Integer period = dto.getPeriod();
      Boolean hasOverdueCharges = dto.getHasOverdueCharges();
      Boolean owner = dto.getOwner();
      // The owner default is true here but is passed through as given in mapSubscription, so the
      // two paths can disagree for the same missing value.
      return new FamilySubscription(id, plan, state, price, nextPayment, endDate, period, hasOverdueCharges, owner == null ? true : owner);
    }

    /**
     * Used by the static mapper field; the marker is ignored and construction delegates to the
     * no-arg constructor.
     */
    public Mapper(DefaultConstructorMarker marker) {
      this();
    }
  }
}
