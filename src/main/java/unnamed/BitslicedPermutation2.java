/*
 * Applies a long fixed chain of AND, OR, XOR and NOT steps to the fields of one shared zzbz
 * object, so each bit of every result depends only on the same bit position of the fields it
 * reads. The private constructor stores that object, and the public two-argument constructor
 * delegates to it. permute then reads and overwrites the fields strictly in the written order.
 * Many fields serve first as scratch values and only later receive their final values. All results
 * stay in the shared object, so a later call, or any other code holding the same object, starts
 * from the values this call leaves behind.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbz;

/**
 * Applies a fixed sequence of bitwise updates to the fields of the shared
 * state object. The byte arrays passed to {@link #permute} are not read.
 */
public final class BitslicedPermutation2 implements BlockTransform {

  /**
   * The one object that permute reads and rewrites. Java assigns the reference, not a copy, so
   * every field permute changes is visible through any other reference to the same zzbz. Nothing
   * here reassigns the reference after construction.
   */
  private final zzbz state;
  /**
   * Stores the argument without checking or reading it. A null argument is accepted here and only
   * fails later, with a NullPointerException, on permute's first field access.
   */
  private BitslicedPermutation2(zzbz state) {
    this.state = state;
  }

  /**
   * Reads and writes only state fields; it never writes outBuf. The order of the steps below is
   * load-bearing. Java evaluates each right-hand side before assigning, so a later step sees the
   * value an earlier step just stored, not the value from before the call. Moving a statement
   * above or below another that writes one of its operands changes the result. zzjz, zzkg and zzjb
   * are read but never written here, so they hold one fixed value for the whole call.
   */
  @Override public final void permute(byte[] inBuf, byte[] outBuf) {
    // These four steps give zzja = (((zzjz & zzln) ^ zzoi) | zzkp) & ~zznt. Tracing one bit
    // position with zzjz=1, zzln=1, zzoi=0, zzkp=0 and zznt=0: 1&1=1, 1^0=1, 1|0=1, and 1&~0=1, so
    // that bit of zzja is 1. If zznt had been 1 at that position, the final mask would clear it to
    // 0.
    this.state.zzja = this.state.zzjz & this.state.zzln;
    this.state.zzja = this.state.zzoi ^ this.state.zzja;
    this.state.zzja = this.state.zzja | this.state.zzkp;
    this.state.zzja = this.state.zzja & ~this.state.zznt;
    // An expression of the form x & ~y keeps the bits of x wherever y is 0. For example, 0b1100 &
    // ~0b1010 gives 0b0100. zzpu starts as such a masked value and then takes zzkx into it by XOR.
    this.state.zzpu = this.state.zzjz & ~this.state.zzjd;
    this.state.zzpu = this.state.zzkx ^ this.state.zzpu;
    // XOR-ing into zzon's own earlier value means the result depends on whatever zzon held when
    // permute was entered. A second call therefore does not simply repeat the first one's output.
    this.state.zzon = this.state.zzpu ^ this.state.zzon;
    this.state.zzja = this.state.zzon ^ this.state.zzja;
    // The right side reads the old zzpy before the assignment replaces it. This makes zzpy a mask
    // of zzjz by its own previous complement, which is then mixed with zzqb and folded into zzoh
    // and zzpr.
    this.state.zzpy = this.state.zzjz & ~this.state.zzpy;
    this.state.zzpy = this.state.zzqb ^ this.state.zzpy;
    this.state.zzoh = this.state.zzpy ^ this.state.zzoh;
    this.state.zzpr = this.state.zzoh ^ this.state.zzpr;
    // zzoh is overwritten only after its previous value has been absorbed into zzpr by the
    // statement just above. Swapping these two would feed the new zzoh into zzpr.
    this.state.zzoh = this.state.zzjz & ~this.state.zzjd;
    this.state.zzoh = this.state.zzln ^ this.state.zzoh;
    this.state.zzmv = this.state.zzoh ^ this.state.zzmv;
    this.state.zzor = this.state.zzmv ^ this.state.zzor;
    this.state.zzmv = this.state.zzjz & ~this.state.zzkx;
    this.state.zzkr = this.state.zzmv ^ this.state.zzkr;
    this.state.zzll = this.state.zzkr ^ this.state.zzll;
    // zzoi is rewritten in stages. After the XOR with zzpx, the intermediate value is folded into
    // zzpl before zzoi is narrowed by zzkp and mixed with zzls. Any step that needs the middle
    // value must stay between those writes.
    this.state.zzoi = this.state.zzjz & this.state.zzoi;
    this.state.zzoi = this.state.zzpx ^ this.state.zzoi;
    this.state.zzpl = this.state.zzoi ^ this.state.zzpl;
    this.state.zzoi = this.state.zzkp & this.state.zzoi;
    this.state.zzoi = this.state.zzls ^ this.state.zzoi;
    // zzqd first takes zzjz into its old value, then keeps only the zzkp bits where that sum is 0.
    // It is then mixed with zznw, widened by zznt, and combined with the zzpl produced just above.
    this.state.zzqd = this.state.zzqd ^ this.state.zzjz;
    this.state.zzqd = this.state.zzkp & ~this.state.zzqd;
    this.state.zzqd = this.state.zznw ^ this.state.zzqd;
    this.state.zzqd = this.state.zznt | this.state.zzqd;
    this.state.zzqd = this.state.zzpl ^ this.state.zzqd;
    // These four XORs cascade, and each one uses the field the previous step just wrote. As a
    // result, zzje ends up equal to the XOR of the pre-call zznr, zznx, zzmw, zzmd and zzje. For
    // example, with old bits 1,0,1,1,0 it becomes 1.
    this.state.zznx = this.state.zznr ^ this.state.zznx;
    this.state.zzmw = this.state.zznx ^ this.state.zzmw;
    this.state.zzmd = this.state.zzmw ^ this.state.zzmd;
    this.state.zzje = this.state.zzmd ^ this.state.zzje;
    // zzmd briefly holds zzju | zzje. From it, zzmw takes its OR with zzkk, and zznx takes zzmd &
    // ~zzju, which equals zzje & ~zzju. zzmd is narrowed by zzkk only after both have read it.
    this.state.zzmd = this.state.zzju | this.state.zzje;
    this.state.zzmw = this.state.zzkk | this.state.zzmd;
    this.state.zznx = this.state.zzmd & ~this.state.zzju;
    this.state.zzmd = this.state.zzmd & ~this.state.zzkk;
    this.state.zzmd = this.state.zzje ^ this.state.zzmd;
    this.state.zznr = this.state.zzje & this.state.zzju;
    this.state.zzpl = this.state.zzkk | this.state.zznr;
    this.state.zzpl = this.state.zznx ^ this.state.zzpl;
    this.state.zzpi = this.state.zzpl ^ this.state.zzpi;
    // By the identity a ^ (a | b) = b & ~a, zznx ends up as zzkk & ~zznr. With zznr=1 and zzkk=1
    // at some bit, the OR is 1 and 1^1=0, which matches 1 & ~1 = 0.
    this.state.zznx = this.state.zzkk | this.state.zznr;
    this.state.zznx = this.state.zznr ^ this.state.zznx;
    this.state.zznw = this.state.zznr & ~this.state.zzkk;
    this.state.zzls = this.state.zzkk | this.state.zznr;
    this.state.zzls = this.state.zzkc & this.state.zzls;
    // By the identity a ^ (a & ~b) = a & b, zzpx equals zznr & zzkk before zzkc masks it. For
    // example, with zznr=1 and zzkk=0, the inner value is 1 and 1^1=0.
    this.state.zzpx = this.state.zznr & ~this.state.zzkk;
    this.state.zzpx = this.state.zznr ^ this.state.zzpx;
    this.state.zzpx = this.state.zzkc & ~this.state.zzpx;
    // zznr is reused for a new scratch value, zzox & ~zzje. Every read of its earlier value has
    // already happened above.
    this.state.zznr = this.state.zzox & ~this.state.zzje;
    this.state.zzkw = this.state.zznr ^ this.state.zzkw;
    this.state.zzkw = this.state.zznq | this.state.zzkw;
    // zzkg & ~zznr is computed three times, into zzkr, zzmv and zzmv again. The recomputation is
    // needed because zzmv is changed in between and consumed by zzkw. The second fresh copy is
    // what later reaches zzmv's XOR with zzmm.
    this.state.zzkr = this.state.zzkg & ~this.state.zznr;
    this.state.zzkr = this.state.zznr ^ this.state.zzkr;
    this.state.zzkr = this.state.zzkr & ~this.state.zznq;
    this.state.zzmv = this.state.zzkg & ~this.state.zznr;
    this.state.zzmv = this.state.zzje ^ this.state.zzmv;
    this.state.zzkw = this.state.zzmv ^ this.state.zzkw;
    this.state.zzmv = this.state.zzkg & ~this.state.zznr;
    this.state.zzoh = this.state.zzje | this.state.zznr;
    this.state.zzln = this.state.zzoh & ~this.state.zznq;
    this.state.zzkb = this.state.zzoh ^ this.state.zzkb;
    this.state.zzpy = this.state.zzoh ^ this.state.zzkg;
    this.state.zzoh = this.state.zzkg & this.state.zzoh;
    this.state.zzoh = this.state.zznr ^ this.state.zzoh;
    this.state.zzqb = this.state.zzoh & ~this.state.zznq;
    this.state.zzon = this.state.zzkg & ~this.state.zzje;
    this.state.zzpu = this.state.zznq | this.state.zzon;
    this.state.zzpu = this.state.zzpy ^ this.state.zzpu;
    this.state.zzpu = this.state.zzky | this.state.zzpu;
    // zzpy = zzje ^ zzju is kept as an input to several masks that follow, feeding zzkz, zzpj,
    // zzmw and zznx. It is overwritten only after the last of those reads.
    this.state.zzpy = this.state.zzje ^ this.state.zzju;
    this.state.zzkz = this.state.zzpy & ~this.state.zzkk;
    this.state.zzkz = this.state.zzje ^ this.state.zzkz;
    this.state.zzpj = this.state.zzkc & ~this.state.zzpy;
    this.state.zzpj = this.state.zzmd ^ this.state.zzpj;
    this.state.zzpj = this.state.zzmf & ~this.state.zzpj;
    this.state.zzmw = this.state.zzpy ^ this.state.zzmw;
    this.state.zzmw = this.state.zzkc & ~this.state.zzmw;
    this.state.zzmw = this.state.zzkz ^ this.state.zzmw;
    this.state.zzkz = this.state.zzpy & ~this.state.zzkk;
    this.state.zzkz = this.state.zzju ^ this.state.zzkz;
    this.state.zzmd = this.state.zzkc & ~this.state.zzkz;
    this.state.zzmd = this.state.zzje ^ this.state.zzmd;
    this.state.zzmd = this.state.zzmf & this.state.zzmd;
    this.state.zzmd = this.state.zzpi ^ this.state.zzmd;
    this.state.zzkz = this.state.zzkc & ~this.state.zzkz;
    this.state.zzkz = this.state.zznx ^ this.state.zzkz;
    this.state.zzkz = this.state.zzmf & ~this.state.zzkz;
    this.state.zznx = this.state.zzkc & ~this.state.zzpy;
    this.state.zznx = this.state.zzpl ^ this.state.zznx;
    this.state.zznx = this.state.zzmf & this.state.zznx;
    this.state.zznx = this.state.zzmw ^ this.state.zznx;
    // zzmw must take zznq | zznx before zznx is narrowed to zznx & zznq on the next statement.
    // Reversing the pair would make zzmw equal to zznq alone.
    this.state.zzmw = this.state.zznq | this.state.zznx;
    this.state.zznx = this.state.zznx & this.state.zznq;
    this.state.zznw = this.state.zzpy ^ this.state.zznw;
    this.state.zzpx = this.state.zznw ^ this.state.zzpx;
    this.state.zzpj = this.state.zzpx ^ this.state.zzpj;
    this.state.zzpx = this.state.zznq | this.state.zzpj;
    this.state.zzpx = this.state.zzmd ^ this.state.zzpx;
    // zznd is updated here, and zzpx is derived at once from the new value. zzpx is then held
    // unchanged until it is mixed into zzpf much later.
    this.state.zznd = this.state.zzpx ^ this.state.zznd;
    this.state.zzpx = this.state.zzmo ^ this.state.zznd;
    this.state.zzpj = this.state.zznq & this.state.zzpj;
    this.state.zzpj = this.state.zzmd ^ this.state.zzpj;
    this.state.zzph = this.state.zzpj ^ this.state.zzph;
    // zzno is first combined with zzph and zzoa and then absorbed into zzko. Only then are zzno
    // and zzoa given new values built from zzph and zzkl.
    this.state.zzno = this.state.zzph & this.state.zzno;
    this.state.zzno = this.state.zzoa ^ this.state.zzno;
    this.state.zzko = this.state.zzno ^ this.state.zzko;
    this.state.zzno = this.state.zzph ^ this.state.zzkl;
    // zzoa and zzlf both receive zzkl & zzph, and zzjf and zzpq both receive zzkl & ~zzph. None of
    // the four is written again, so on return zzoa equals zzlf and zzjf equals zzpq. Together, the
    // two pairs split zzkl into disjoint parts that OR back to zzkl.
    this.state.zzoa = this.state.zzkl & this.state.zzph;
    this.state.zzjf = this.state.zzph & ~this.state.zzjf;
    this.state.zzjf = this.state.zzpq ^ this.state.zzjf;
    this.state.zzmf = this.state.zzjf ^ this.state.zzmf;
    this.state.zzjf = this.state.zzkl & ~this.state.zzph;
    this.state.zzpq = this.state.zzkl & ~this.state.zzph;
    this.state.zzlf = this.state.zzph & ~this.state.zzlf;
    this.state.zzlf = this.state.zzpp ^ this.state.zzlf;
    this.state.zzke = this.state.zzlf ^ this.state.zzke;
    this.state.zzlf = this.state.zzkl & this.state.zzph;
    // zzme keeps only its bits where zzph is 0, then takes in zzpp and zzox. XOR is commutative,
    // so the operand order of the last step does not matter.
    this.state.zzme = this.state.zzme & ~this.state.zzph;
    this.state.zzme = this.state.zzpp ^ this.state.zzme;
    this.state.zzme = this.state.zzme ^ this.state.zzox;
    this.state.zzls = this.state.zznw ^ this.state.zzls;
    this.state.zzkz = this.state.zzls ^ this.state.zzkz;
    this.state.zzmw = this.state.zzkz ^ this.state.zzmw;
    // zzkh is finalised here and then gates the updates of zzor, zzpr, zzll and zzoi. Those masks
    // must follow this write.
    this.state.zzkh = this.state.zzmw ^ this.state.zzkh;
    this.state.zzor = this.state.zzkh & this.state.zzor;
    this.state.zzor = this.state.zzlp ^ this.state.zzor;
    this.state.zzpe = this.state.zzor ^ this.state.zzpe;
    this.state.zzpr = this.state.zzkh & this.state.zzpr;
    this.state.zzpr = this.state.zzqd ^ this.state.zzpr;
    this.state.zzjg = this.state.zzpr ^ this.state.zzjg;
    this.state.zzll = this.state.zzkh & ~this.state.zzll;
    this.state.zzll = this.state.zzlv ^ this.state.zzll;
    this.state.zzku = this.state.zzll ^ this.state.zzku;
    // Four fields receive the same zzku & zzke because each is later XOR-ed with a different
    // value. zzqd takes zzkm, zzlv takes zzpk, zzpr takes zzmv and zzll takes zzoy. A single field
    // could not carry all four.
    this.state.zzll = this.state.zzku & this.state.zzke;
    this.state.zzlv = this.state.zzku & this.state.zzke;
    this.state.zzpr = this.state.zzku & this.state.zzke;
    this.state.zzqd = this.state.zzku & this.state.zzke;
    this.state.zzoi = this.state.zzkh & ~this.state.zzoi;
    this.state.zzoi = this.state.zzja ^ this.state.zzoi;
    this.state.zzju = this.state.zzoi ^ this.state.zzju;
    this.state.zzoi = this.state.zzmf | this.state.zzju;
    this.state.zznx = this.state.zzkz ^ this.state.zznx;
    this.state.zzos = this.state.zznx ^ this.state.zzos;
    // zzlh is built from its old value gated by zzos, mixed with zzms, cleared where zzjb is set,
    // and finally combined with the zznj computed just above. It is later masked by zzoe.
    this.state.zznj = this.state.zznj & this.state.zzos;
    this.state.zznj = this.state.zzpo ^ this.state.zznj;
    this.state.zzlh = this.state.zzlh & this.state.zzos;
    this.state.zzlh = this.state.zzms ^ this.state.zzlh;
    this.state.zzlh = this.state.zzlh & ~this.state.zzjb;
    this.state.zzlh = this.state.zznj ^ this.state.zzlh;
    this.state.zznj = this.state.zzos & ~this.state.zzmc;
    this.state.zznj = this.state.zzps ^ this.state.zznj;
    this.state.zznj = this.state.zznj | this.state.zzjb;
    this.state.zzps = this.state.zzos & ~this.state.zzol;
    this.state.zzps = this.state.zzjs ^ this.state.zzps;
    this.state.zzps = this.state.zzps | this.state.zzjb;
    this.state.zzmp = this.state.zzos & ~this.state.zzmp;
    this.state.zzmp = this.state.zzol ^ this.state.zzmp;
    this.state.zzmp = this.state.zzjb & this.state.zzmp;
    this.state.zzld = this.state.zzld & this.state.zzos;
    this.state.zzld = this.state.zzkn ^ this.state.zzld;
    // zzpo is first widened by zzos and then offset by zzmc. The result feeds both zznj and zzmp,
    // so both reads must come before zzpo is reused for zzjj ^ zzoe.
    this.state.zzpo = this.state.zzos | this.state.zzpo;
    this.state.zzpo = this.state.zzmc ^ this.state.zzpo;
    this.state.zznj = this.state.zzpo ^ this.state.zznj;
    this.state.zzmp = this.state.zzpo ^ this.state.zzmp;
    this.state.zzmx = this.state.zzmx ^ this.state.zzos;
    this.state.zzps = this.state.zzmx ^ this.state.zzps;
    this.state.zzpk = this.state.zzos & this.state.zzpk;
    this.state.zzpk = this.state.zzms ^ this.state.zzpk;
    this.state.zzpk = this.state.zzpk | this.state.zzjb;
    this.state.zzpk = this.state.zzld ^ this.state.zzpk;
    this.state.zzld = this.state.zzjs & ~this.state.zzos;
    this.state.zzld = this.state.zzjb | this.state.zzld;
    this.state.zzms = this.state.zzos & ~this.state.zzms;
    this.state.zzms = this.state.zzmq ^ this.state.zzms;
    this.state.zzld = this.state.zzms ^ this.state.zzld;
    this.state.zzms = this.state.zzos & ~this.state.zzjx;
    this.state.zzms = this.state.zzlt ^ this.state.zzms;
    this.state.zzms = this.state.zzms & ~this.state.zzjb;
    this.state.zzjs = this.state.zzjs ^ this.state.zzos;
    this.state.zzms = this.state.zzjs ^ this.state.zzms;
    this.state.zzof = this.state.zzos & ~this.state.zzof;
    this.state.zzof = this.state.zzpb ^ this.state.zzof;
    this.state.zzof = this.state.zzjb | this.state.zzof;
    this.state.zzqa = this.state.zzos & this.state.zzqa;
    this.state.zzqa = this.state.zzqc ^ this.state.zzqa;
    this.state.zzof = this.state.zzqa ^ this.state.zzof;
    // zzqa and zzqc start from the same zzkg & ~zzje. zzqc is changed at once, while zzqa is kept
    // until it is combined with zzmm further down.
    this.state.zzqa = this.state.zzkg & ~this.state.zzje;
    this.state.zzqc = this.state.zzkg & ~this.state.zzje;
    this.state.zzqc = this.state.zznr ^ this.state.zzqc;
    this.state.zzqc = this.state.zzqc & ~this.state.zznq;
    // zzpb holds zzox | zzje. zzjs, zzlt and zznr each receive zzkg & ~zzpb. By the identity a ^
    // (b & ~a) = a | b, zznr then becomes zzpb | zzkg.
    this.state.zzpb = this.state.zzox | this.state.zzje;
    this.state.zzjs = this.state.zzkg & ~this.state.zzpb;
    this.state.zzlt = this.state.zzkg & ~this.state.zzpb;
    this.state.zzlt = this.state.zznr ^ this.state.zzlt;
    this.state.zznr = this.state.zzkg & ~this.state.zzpb;
    this.state.zznr = this.state.zzpb ^ this.state.zznr;
    // zzpb is narrowed to zzox & zzje only after the three copies above have read the wider OR.
    // zzmq = zzje & ~zzox then drives the next updates.
    this.state.zzpb = this.state.zzox & this.state.zzje;
    this.state.zzmq = this.state.zzje & ~this.state.zzox;
    this.state.zzqc = this.state.zzmq ^ this.state.zzqc;
    this.state.zzqc = this.state.zzky | this.state.zzqc;
    this.state.zzqc = this.state.zzkw ^ this.state.zzqc;
    // By the identity a ^ (b & ~a) = a | b, zzkw becomes zzmq | zzkg before zznq masks it. For
    // example, zzmq=0 and zzkg=1 give 0 ^ 1 = 1.
    this.state.zzkw = this.state.zzkg & ~this.state.zzmq;
    this.state.zzkw = this.state.zzmq ^ this.state.zzkw;
    this.state.zzkw = this.state.zznq & ~this.state.zzkw;
    this.state.zzkw = this.state.zzon ^ this.state.zzkw;
    this.state.zzkw = this.state.zzky | this.state.zzkw;
    this.state.zzon = this.state.zzje & ~this.state.zzmq;
    this.state.zzmx = this.state.zznq | this.state.zzon;
    this.state.zzmm = this.state.zzon ^ this.state.zzmm;
    this.state.zzpu = this.state.zzmm ^ this.state.zzpu;
    // By the identity a ^ (a & b) = a & ~b, zzmm becomes zzmq & ~zzkg. It is then read by zzpo,
    // zzln, zzon and zzmx before being replaced by zzox ^ zzje.
    this.state.zzmm = this.state.zzkg & this.state.zzmq;
    this.state.zzmm = this.state.zzmq ^ this.state.zzmm;
    this.state.zzpo = this.state.zzmm & this.state.zznq;
    this.state.zzpo = this.state.zzon ^ this.state.zzpo;
    this.state.zzpo = this.state.zzky | this.state.zzpo;
    this.state.zzln = this.state.zzmm ^ this.state.zzln;
    this.state.zzln = this.state.zzky | this.state.zzln;
    this.state.zzon = this.state.zznq | this.state.zzmm;
    this.state.zzon = this.state.zzoh ^ this.state.zzon;
    this.state.zzpo = this.state.zzon ^ this.state.zzpo;
    this.state.zzmx = this.state.zzmm ^ this.state.zzmx;
    this.state.zzmx = this.state.zzmx & ~this.state.zzky;
    this.state.zzmm = this.state.zzox ^ this.state.zzje;
    this.state.zzmv = this.state.zzmm ^ this.state.zzmv;
    this.state.zzmv = this.state.zzmv & ~this.state.zznq;
    this.state.zzmv = this.state.zznr ^ this.state.zzmv;
    this.state.zzmx = this.state.zzmv ^ this.state.zzmx;
    this.state.zzmx = this.state.zzns & ~this.state.zzmx;
    this.state.zzmx = this.state.zzpo ^ this.state.zzmx;
    // zzoe is finalised here, and most of the steps that follow read it. zzjz & zzoe, masked by
    // zzkh and widened by zzna, becomes zzmx.
    this.state.zzoe = this.state.zzmx ^ this.state.zzoe;
    this.state.zzmx = this.state.zzjz & this.state.zzoe;
    this.state.zzmx = this.state.zzmx & ~this.state.zzkh;
    this.state.zzmx = this.state.zzna | this.state.zzmx;
    this.state.zzpo = this.state.zzjj ^ this.state.zzoe;
    this.state.zzmv = this.state.zzjz & this.state.zzpo;
    this.state.zznr = this.state.zzpo ^ this.state.zzjz;
    this.state.zzon = this.state.zzjj & ~this.state.zzoe;
    this.state.zzoh = this.state.zzjz & this.state.zzon;
    this.state.zzoh = this.state.zzjj ^ this.state.zzoh;
    this.state.zzmc = this.state.zzoh | this.state.zzkh;
    this.state.zzmc = this.state.zzjj ^ this.state.zzmc;
    this.state.zzmc = this.state.zzna | this.state.zzmc;
    this.state.zzol = this.state.zzjz & this.state.zzon;
    this.state.zznx = this.state.zzkh & ~this.state.zzol;
    this.state.zznx = this.state.zzjj ^ this.state.zznx;
    this.state.zzkz = this.state.zzkh & ~this.state.zzol;
    this.state.zzkz = this.state.zzpo ^ this.state.zzkz;
    this.state.zzol = this.state.zzkh & this.state.zzol;
    this.state.zzol = this.state.zzjz ^ this.state.zzol;
    this.state.zzol = this.state.zzol & ~this.state.zzna;
    this.state.zzol = this.state.zzkz ^ this.state.zzol;
    this.state.zzkz = this.state.zzjz & ~this.state.zzon;
    this.state.zzkz = this.state.zzoe ^ this.state.zzkz;
    // By the identity a ^ (b & ~a) = a | b, zzja equals zzoe | zzjz at this point. With zzoe=1 and
    // zzjz=0, the inner mask is 0 and 1^0=1.
    this.state.zzja = this.state.zzjz & ~this.state.zzoe;
    this.state.zzja = this.state.zzoe ^ this.state.zzja;
    this.state.zzor = this.state.zzja & ~this.state.zzkh;
    this.state.zzor = this.state.zzjz ^ this.state.zzor;
    this.state.zzor = this.state.zzna | this.state.zzor;
    this.state.zzja = this.state.zzja & ~this.state.zzkh;
    this.state.zzps = this.state.zzoe & ~this.state.zzps;
    this.state.zzps = this.state.zzmp ^ this.state.zzps;
    this.state.zzkk = this.state.zzps ^ this.state.zzkk;
    // With zzjg and zzkk fixed, zzlp and zzmw both equal zzkk & ~zzjg, and zznw and zzpp both
    // equal zzjg & ~zzkk. zzps is their XOR. With zzjg=1 and zzkk=0, zzps=1, zzmp=0, zzlp=zzmw=0,
    // zzls=1 and zznw=zzpp=1.
    this.state.zzps = this.state.zzjg ^ this.state.zzkk;
    this.state.zzmp = this.state.zzjg & this.state.zzkk;
    this.state.zzlp = this.state.zzkk & ~this.state.zzmp;
    this.state.zzmw = this.state.zzkk & ~this.state.zzjg;
    this.state.zzls = this.state.zzjg | this.state.zzkk;
    this.state.zznw = this.state.zzls & ~this.state.zzkk;
    this.state.zzpp = this.state.zzjg & ~this.state.zzkk;
    this.state.zzpk = this.state.zzoe & ~this.state.zzpk;
    this.state.zzpk = this.state.zznj ^ this.state.zzpk;
    this.state.zzmk = this.state.zzpk ^ this.state.zzmk;
    // zzpk is rebuilt here as zzkh & (zzon ^ (zzjz & zzoe & zzjj)). Its earlier value has already
    // gone into zzmk.
    this.state.zzpk = this.state.zzoe & this.state.zzjj;
    this.state.zzpk = this.state.zzjz & this.state.zzpk;
    this.state.zzpk = this.state.zzon ^ this.state.zzpk;
    this.state.zzpk = this.state.zzkh & this.state.zzpk;
    this.state.zznj = this.state.zzjj | this.state.zzoe;
    this.state.zzpj = this.state.zzjz & ~this.state.zznj;
    this.state.zzpj = this.state.zzon ^ this.state.zzpj;
    this.state.zzpj = this.state.zzpj & ~this.state.zzkh;
    this.state.zzon = this.state.zznj ^ this.state.zzjz;
    this.state.zzpk = this.state.zzon ^ this.state.zzpk;
    this.state.zzmc = this.state.zzpk ^ this.state.zzmc;
    this.state.zzmv = this.state.zznj ^ this.state.zzmv;
    this.state.zzmv = this.state.zzmv | this.state.zzkh;
    this.state.zzmv = this.state.zzoh ^ this.state.zzmv;
    this.state.zzlh = this.state.zzoe & ~this.state.zzlh;
    this.state.zzlh = this.state.zzof ^ this.state.zzlh;
    this.state.zzlo = this.state.zzlh ^ this.state.zzlo;
    this.state.zzlh = this.state.zzjz & ~this.state.zzoe;
    this.state.zzlh = this.state.zzkh & ~this.state.zzlh;
    this.state.zzof = this.state.zzjz & this.state.zzoe;
    this.state.zzof = this.state.zzpo ^ this.state.zzof;
    this.state.zzof = this.state.zzof | this.state.zzkh;
    this.state.zzof = this.state.zzjj ^ this.state.zzof;
    this.state.zzof = this.state.zzof & ~this.state.zzna;
    this.state.zzof = this.state.zzmv ^ this.state.zzof;
    this.state.zzof = this.state.zzjb & ~this.state.zzof;
    this.state.zzof = this.state.zzmc ^ this.state.zzof;
    this.state.zzod = this.state.zzof ^ this.state.zzod;
    this.state.zzms = this.state.zzoe & ~this.state.zzms;
    this.state.zzms = this.state.zzld ^ this.state.zzms;
    this.state.zzjo = this.state.zzms ^ this.state.zzjo;
    this.state.zzms = this.state.zzoe & ~this.state.zzjj;
    this.state.zzld = this.state.zzoe & ~this.state.zzms;
    this.state.zzld = this.state.zzkh & ~this.state.zzld;
    this.state.zzld = this.state.zzna | this.state.zzld;
    this.state.zzld = this.state.zznx ^ this.state.zzld;
    this.state.zzld = this.state.zzjb & ~this.state.zzld;
    this.state.zzja = this.state.zzms ^ this.state.zzja;
    this.state.zzja = this.state.zzna | this.state.zzja;
    this.state.zzja = this.state.zzpj ^ this.state.zzja;
    this.state.zzja = this.state.zzjb & this.state.zzja;
    this.state.zzja = this.state.zzol ^ this.state.zzja;
    // zzkm is finalised here and feeds the large group that follows. That group pairs zzkm with
    // zzke, zzku, zzjg and zzmk in many masked forms.
    this.state.zzkm = this.state.zzja ^ this.state.zzkm;
    this.state.zzja = this.state.zzkm & this.state.zzke;
    this.state.zzol = this.state.zzku & this.state.zzja;
    this.state.zzol = this.state.zzkm ^ this.state.zzol;
    this.state.zzol = this.state.zzmk & ~this.state.zzol;
    this.state.zzpj = this.state.zzku & this.state.zzja;
    this.state.zznx = this.state.zzku & ~this.state.zzkm;
    this.state.zznx = this.state.zzke ^ this.state.zznx;
    this.state.zznx = this.state.zznx | this.state.zzmk;
    // zzof = zzkm & zzjg, zzmc = zzjg & ~zzof, which equals zzjg & ~zzkm, and zzpo = zzkm & ~zzjg.
    // These split zzjg | zzkm into the shared part and the parts unique to each.
    this.state.zzof = this.state.zzkm & this.state.zzjg;
    this.state.zzmc = this.state.zzjg & ~this.state.zzof;
    this.state.zzqd = this.state.zzkm ^ this.state.zzqd;
    this.state.zzmv = this.state.zzku & ~this.state.zzkm;
    this.state.zzpo = this.state.zzkm & ~this.state.zzjg;
    this.state.zzpk = this.state.zzke ^ this.state.zzkm;
    this.state.zzon = this.state.zzku & ~this.state.zzpk;
    this.state.zzon = this.state.zzke ^ this.state.zzon;
    this.state.zzon = this.state.zzmk & this.state.zzon;
    this.state.zzon = this.state.zzkm ^ this.state.zzon;
    this.state.zzmd = this.state.zzku & ~this.state.zzpk;
    this.state.zzmd = this.state.zzja ^ this.state.zzmd;
    this.state.zzmd = this.state.zzmd & ~this.state.zzmk;
    this.state.zzpy = this.state.zzku & this.state.zzpk;
    this.state.zzpl = this.state.zzku & this.state.zzpk;
    this.state.zzlv = this.state.zzpk ^ this.state.zzlv;
    this.state.zzlv = this.state.zzlv & ~this.state.zzmk;
    this.state.zzpi = this.state.zzku & ~this.state.zzpk;
    this.state.zzpt = this.state.zzkm & this.state.zzjo;
    this.state.zzpz = this.state.zzke | this.state.zzkm;
    this.state.zzmv = this.state.zzpz ^ this.state.zzmv;
    this.state.zzng = this.state.zzmv | this.state.zzmk;
    this.state.zzng = this.state.zzpl ^ this.state.zzng;
    this.state.zzol = this.state.zzmv ^ this.state.zzol;
    this.state.zzpz = this.state.zzku & ~this.state.zzpz;
    this.state.zzpz = this.state.zzja ^ this.state.zzpz;
    this.state.zzlv = this.state.zzpz ^ this.state.zzlv;
    this.state.zzpz = this.state.zzmk & this.state.zzpz;
    this.state.zzja = this.state.zzjg & ~this.state.zzkm;
    this.state.zzmv = this.state.zzke & ~this.state.zzkm;
    this.state.zzpy = this.state.zzmv ^ this.state.zzpy;
    this.state.zznx = this.state.zzpy ^ this.state.zznx;
    this.state.zzpy = this.state.zzmv | this.state.zzmk;
    this.state.zzpv = this.state.zzku & ~this.state.zzmv;
    this.state.zzpr = this.state.zzmv ^ this.state.zzpr;
    this.state.zzmu = this.state.zzpr & ~this.state.zzmk;
    this.state.zzmu = this.state.zzqd ^ this.state.zzmu;
    this.state.zzpr = this.state.zzpr & ~this.state.zzmk;
    this.state.zzpr = this.state.zzke ^ this.state.zzpr;
    this.state.zzmv = this.state.zzmv | this.state.zzkm;
    this.state.zzpg = this.state.zzku & this.state.zzmv;
    this.state.zzpg = this.state.zzpg & ~this.state.zzmk;
    this.state.zzpi = this.state.zzmv ^ this.state.zzpi;
    this.state.zzpi = this.state.zzmk & this.state.zzpi;
    this.state.zzpi = this.state.zzpl ^ this.state.zzpi;
    this.state.zzpl = this.state.zzku & this.state.zzmv;
    this.state.zzpl = this.state.zzmv ^ this.state.zzpl;
    this.state.zzpl = this.state.zzpl & ~this.state.zzmk;
    this.state.zzpl = this.state.zzqd ^ this.state.zzpl;
    // zzqd is reused as zzkm | zzjg. zzmv = zzqd & ~zzjg then equals zzkm & ~zzjg, and it is
    // widened by zzjo into zzni.
    this.state.zzqd = this.state.zzkm | this.state.zzjg;
    this.state.zzmv = this.state.zzqd & ~this.state.zzjg;
    this.state.zzni = this.state.zzjo | this.state.zzmv;
    this.state.zzoy = this.state.zzkm & ~this.state.zzke;
    this.state.zzpj = this.state.zzoy ^ this.state.zzpj;
    this.state.zzpz = this.state.zzpj ^ this.state.zzpz;
    this.state.zzpj = this.state.zzpj & ~this.state.zzmk;
    this.state.zzpj = this.state.zzkm ^ this.state.zzpj;
    this.state.zzpv = this.state.zzoy ^ this.state.zzpv;
    this.state.zzpy = this.state.zzpv ^ this.state.zzpy;
    this.state.zzpv = this.state.zzku & this.state.zzoy;
    this.state.zzpv = this.state.zzpk ^ this.state.zzpv;
    this.state.zzpg = this.state.zzpv ^ this.state.zzpg;
    this.state.zzll = this.state.zzoy ^ this.state.zzll;
    this.state.zzpv = this.state.zzll & ~this.state.zzmk;
    this.state.zzpv = this.state.zzoy ^ this.state.zzpv;
    this.state.zzll = this.state.zzll & ~this.state.zzmk;
    this.state.zzll = this.state.zzku ^ this.state.zzll;
    // zzoy is reused as zzkm ^ zzjg. Its earlier value, zzkm & ~zzke, has already been folded into
    // zzpj, zzpv, zzll and zzpg.
    this.state.zzoy = this.state.zzkm ^ this.state.zzjg;
    this.state.zzpk = this.state.zzjz & this.state.zzms;
    this.state.zzlh = this.state.zzpk ^ this.state.zzlh;
    this.state.zzlh = this.state.zzlh & ~this.state.zzna;
    this.state.zzpk = this.state.zzkh & ~this.state.zzms;
    this.state.zzpk = this.state.zznr ^ this.state.zzpk;
    this.state.zzlh = this.state.zzpk ^ this.state.zzlh;
    this.state.zzld = this.state.zzlh ^ this.state.zzld;
    this.state.zzld = this.state.zzld ^ this.state.zzkg;
    this.state.zzms = this.state.zzjz & ~this.state.zzms;
    this.state.zzms = this.state.zznj ^ this.state.zzms;
    this.state.zznj = this.state.zzkh & ~this.state.zzms;
    this.state.zznj = this.state.zzkz ^ this.state.zznj;
    this.state.zzor = this.state.zznj ^ this.state.zzor;
    this.state.zzor = this.state.zzjb & ~this.state.zzor;
    this.state.zzms = this.state.zzkh & this.state.zzms;
    this.state.zzms = this.state.zzoh ^ this.state.zzms;
    this.state.zzmx = this.state.zzms ^ this.state.zzmx;
    this.state.zzor = this.state.zzmx ^ this.state.zzor;
    // zzks is finalised, and zzor and zzmx both receive zzjg & zzks. zzor is changed again later,
    // while zzmx is next XOR-ed with a value derived from zzkc.
    this.state.zzks = this.state.zzor ^ this.state.zzks;
    this.state.zzor = this.state.zzjg & this.state.zzks;
    this.state.zzmx = this.state.zzjg & this.state.zzks;
    this.state.zznw = this.state.zzks & ~this.state.zznw;
    this.state.zzjs = this.state.zzmm ^ this.state.zzjs;
    this.state.zzqb = this.state.zzjs ^ this.state.zzqb;
    this.state.zzqa = this.state.zzmm ^ this.state.zzqa;
    this.state.zzkr = this.state.zzqa ^ this.state.zzkr;
    this.state.zzkw = this.state.zzkr ^ this.state.zzkw;
    this.state.zzkr = this.state.zzkg & ~this.state.zzmm;
    this.state.zzkr = this.state.zzox ^ this.state.zzkr;
    this.state.zzkr = this.state.zzkr & ~this.state.zzky;
    this.state.zzkr = this.state.zzlt ^ this.state.zzkr;
    this.state.zzkr = this.state.zzns & ~this.state.zzkr;
    this.state.zzkr = this.state.zzkw ^ this.state.zzkr;
    this.state.zzjt = this.state.zzkr ^ this.state.zzjt;
    // zzkr = (zzjd | zzjt) & ~zzjd reduces to zzjt & ~zzjd. The same value is recomputed a little
    // further down after zzkr has been overwritten in between.
    this.state.zzkr = this.state.zzjd | this.state.zzjt;
    this.state.zzkr = this.state.zzkr & ~this.state.zzjd;
    // zzlt, zzox and zzqa receive the same zzkj | zzkr as zzkw, so each can be combined separately
    // later. zzkj is read here with its pre-call value, because it is first written much later in
    // the method.
    this.state.zzkw = this.state.zzkj | this.state.zzkr;
    this.state.zzkw = this.state.zzjd ^ this.state.zzkw;
    this.state.zzlt = this.state.zzkj | this.state.zzkr;
    this.state.zzox = this.state.zzkj | this.state.zzkr;
    this.state.zzqa = this.state.zzkj | this.state.zzkr;
    this.state.zzjs = this.state.zzjd & ~this.state.zzjt;
    this.state.zzjs = this.state.zzjs & ~this.state.zzkj;
    this.state.zzjs = this.state.zzkr ^ this.state.zzjs;
    this.state.zzjs = this.state.zzoj & ~this.state.zzjs;
    // zzkr is reused three times in a row: as zzjt & zzjd, then zzjt & ~zzjd, then zzoj & zzjt.
    // Each value is consumed by the lines that immediately follow it.
    this.state.zzkr = this.state.zzjt & this.state.zzjd;
    this.state.zzms = this.state.zzjd & ~this.state.zzkr;
    this.state.zzoh = this.state.zzkj | this.state.zzms;
    this.state.zzoh = this.state.zzkr ^ this.state.zzoh;
    this.state.zzkr = this.state.zzjt & ~this.state.zzjd;
    this.state.zzlt = this.state.zzkr ^ this.state.zzlt;
    this.state.zzlt = this.state.zzoj & ~this.state.zzlt;
    this.state.zznj = this.state.zzkr & ~this.state.zzkj;
    this.state.zznj = this.state.zzoj & ~this.state.zznj;
    this.state.zzkr = this.state.zzkr & ~this.state.zzkj;
    this.state.zzkr = this.state.zzms ^ this.state.zzkr;
    this.state.zzlt = this.state.zzkr ^ this.state.zzlt;
    this.state.zznj = this.state.zzkr ^ this.state.zznj;
    this.state.zzkr = this.state.zzoj & this.state.zzjt;
    this.state.zzms = this.state.zzjt ^ this.state.zzjd;
    this.state.zzox = this.state.zzms ^ this.state.zzox;
    this.state.zzkr = this.state.zzox ^ this.state.zzkr;
    this.state.zzox = this.state.zzoj & this.state.zzms;
    this.state.zzox = this.state.zzkw ^ this.state.zzox;
    this.state.zzox = this.state.zzox & this.state.zzjl;
    this.state.zzkw = this.state.zzkj | this.state.zzms;
    this.state.zzkw = this.state.zzjt ^ this.state.zzkw;
    this.state.zzjs = this.state.zzkw ^ this.state.zzjs;
    this.state.zzox = this.state.zzjs ^ this.state.zzox;
    // zzjs = zznt & ~zzox and zzox = zzox & ~zznt split zzox ^ zznt into disjoint parts. For
    // example, zzox=1 and zznt=0 put a 1 only in zzox. zzjs must read zzox before it is narrowed.
    this.state.zzjs = this.state.zznt & ~this.state.zzox;
    this.state.zzox = this.state.zzox & ~this.state.zznt;
    this.state.zzkw = this.state.zzkj | this.state.zzms;
    this.state.zzkw = this.state.zzjd ^ this.state.zzkw;
    this.state.zzkz = this.state.zzoj & ~this.state.zzkw;
    this.state.zzkz = this.state.zzqa ^ this.state.zzkz;
    this.state.zzkz = this.state.zzjl & this.state.zzkz;
    this.state.zzkz = this.state.zzlt ^ this.state.zzkz;
    this.state.zzjs = this.state.zzkz ^ this.state.zzjs;
    // zzlk is finalised, and each following pair acts as a bitwise select. Where zzlk is 0, the
    // result is the second operand. Where zzlk is 1, that operand is XOR-ed with the old field or
    // with its complement. For example, with zzlk=0, zzpv becomes zzpj.
    this.state.zzlk = this.state.zzjs ^ this.state.zzlk;
    this.state.zzpv = this.state.zzlk & this.state.zzpv;
    this.state.zzpv = this.state.zzpj ^ this.state.zzpv;
    this.state.zzol = this.state.zzlk & this.state.zzol;
    this.state.zzol = this.state.zzpy ^ this.state.zzol;
    this.state.zzmu = this.state.zzlk & ~this.state.zzmu;
    this.state.zzmu = this.state.zzpl ^ this.state.zzmu;
    this.state.zzpr = this.state.zzlk & ~this.state.zzpr;
    this.state.zzpr = this.state.zzpg ^ this.state.zzpr;
    this.state.zzmd = this.state.zzlk & ~this.state.zzmd;
    this.state.zzmd = this.state.zzlv ^ this.state.zzmd;
    this.state.zzng = this.state.zzlk & this.state.zzng;
    this.state.zzng = this.state.zzpi ^ this.state.zzng;
    this.state.zzpz = this.state.zzlk & ~this.state.zzpz;
    this.state.zzpz = this.state.zznx ^ this.state.zzpz;
    this.state.zzll = this.state.zzlk & this.state.zzll;
    this.state.zzll = this.state.zzon ^ this.state.zzll;
    this.state.zzox = this.state.zzkz ^ this.state.zzox;
    this.state.zzla = this.state.zzox ^ this.state.zzla;
    this.state.zzkw = this.state.zzoj & ~this.state.zzkw;
    this.state.zzkw = this.state.zzjd ^ this.state.zzkw;
    this.state.zzkw = this.state.zzjl & ~this.state.zzkw;
    this.state.zzkw = this.state.zzkr ^ this.state.zzkw;
    this.state.zzms = this.state.zzoj & this.state.zzms;
    this.state.zzms = this.state.zzoh ^ this.state.zzms;
    this.state.zzms = this.state.zzjl & this.state.zzms;
    this.state.zzms = this.state.zznj ^ this.state.zzms;
    this.state.zznj = this.state.zznt & ~this.state.zzms;
    this.state.zznj = this.state.zzkw ^ this.state.zznj;
    this.state.zzjk = this.state.zznj ^ this.state.zzjk;
    // By the identities a ^ (b & ~a) = a | b and a ^ (a & b) = a & ~b, zznj becomes zzko | zzjk
    // and zzkr becomes zzko & ~zzjk. Meanwhile zzoh holds zzjk & zzko until it is mixed into zzox.
    this.state.zznj = this.state.zzjk & ~this.state.zzko;
    this.state.zznj = this.state.zzko ^ this.state.zznj;
    this.state.zzoh = this.state.zzjk & this.state.zzko;
    this.state.zzkr = this.state.zzjk & this.state.zzko;
    this.state.zzkr = this.state.zzko ^ this.state.zzkr;
    this.state.zzox = this.state.zzkr & ~this.state.zzod;
    this.state.zzox = this.state.zzoh ^ this.state.zzox;
    this.state.zzkr = this.state.zzkr & ~this.state.zzod;
    this.state.zzoh = this.state.zzjk & ~this.state.zzko;
    this.state.zzms = this.state.zzms & ~this.state.zznt;
    this.state.zzms = this.state.zzkw ^ this.state.zzms;
    this.state.zzms = this.state.zzms ^ this.state.zzns;
    // zzkz = (zzms & ~zzme) | zzme equals zzms | zzme, the same as zzon. zznx and zzpi both start
    // as zzlo | zzon before diverging.
    this.state.zzkw = this.state.zzms & ~this.state.zzme;
    this.state.zzkz = this.state.zzkw | this.state.zzme;
    this.state.zzon = this.state.zzms | this.state.zzme;
    this.state.zznx = this.state.zzlo | this.state.zzon;
    this.state.zzpi = this.state.zzlo | this.state.zzon;
    this.state.zzlv = this.state.zzms ^ this.state.zzme;
    this.state.zzpg = this.state.zzme & this.state.zzms;
    this.state.zzpl = this.state.zzme & ~this.state.zzms;
    this.state.zzpi = this.state.zzpl ^ this.state.zzpi;
    this.state.zzpy = this.state.zzme & ~this.state.zzpl;
    this.state.zzpj = this.state.zzkg & this.state.zzmm;
    this.state.zzpj = this.state.zzpb ^ this.state.zzpj;
    this.state.zznu = this.state.zzpj ^ this.state.zznu;
    this.state.zznu = this.state.zznu & ~this.state.zzky;
    this.state.zznu = this.state.zzqb ^ this.state.zznu;
    this.state.zznu = this.state.zzns & this.state.zznu;
    this.state.zznu = this.state.zzqc ^ this.state.zznu;
    // zzob is finalised here, and zznu takes zziz ^ zzob while zziz still has its earlier value.
    // zziz is overwritten further down, so this read must stay ahead of that write.
    this.state.zzob = this.state.zznu ^ this.state.zzob;
    this.state.zznu = this.state.zziz ^ this.state.zzob;
    this.state.zzqc = this.state.zzkj | this.state.zzob;
    this.state.zzqb = this.state.zzob & ~this.state.zzkv;
    this.state.zzqb = this.state.zzok ^ this.state.zzqb;
    this.state.zzqb = this.state.zzkd | this.state.zzqb;
    this.state.zzpj = this.state.zzmz & ~this.state.zzob;
    this.state.zzpj = this.state.zzqe ^ this.state.zzpj;
    this.state.zzpj = this.state.zzkd | this.state.zzpj;
    this.state.zzoz = this.state.zzob & ~this.state.zzoz;
    this.state.zzoz = this.state.zzjc ^ this.state.zzoz;
    this.state.zzqb = this.state.zzoz ^ this.state.zzqb;
    this.state.zzoz = this.state.zzob & this.state.zzjn;
    this.state.zzoz = this.state.zzjr ^ this.state.zzoz;
    this.state.zzoz = this.state.zzkd | this.state.zzoz;
    this.state.zzoz = this.state.zznu ^ this.state.zzoz;
    this.state.zzok = this.state.zzob & ~this.state.zzok;
    this.state.zzok = this.state.zzkv ^ this.state.zzok;
    this.state.zzok = this.state.zzkd | this.state.zzok;
    this.state.zzkv = this.state.zzob & this.state.zzmz;
    this.state.zzkv = this.state.zzmz ^ this.state.zzkv;
    this.state.zznu = this.state.zzkv & ~this.state.zzkd;
    // By the identity a ^ (a & ~b) = a & b, zznu equals zzkv & zzkd before zzkl widens it.
    this.state.zznu = this.state.zzkv ^ this.state.zznu;
    this.state.zznu = this.state.zznu | this.state.zzkl;
    this.state.zzkv = this.state.zzob & ~this.state.zzmo;
    this.state.zzjr = this.state.zznd & this.state.zzkv;
    this.state.zzjc = this.state.zzkv ^ this.state.zznd;
    this.state.zzjc = this.state.zzjc & this.state.zzkj;
    this.state.zzjc = this.state.zzjc & ~this.state.zzqe;
    this.state.zzpb = this.state.zzkv & this.state.zzkj;
    this.state.zzpf = this.state.zzob & ~this.state.zzpf;
    this.state.zzpf = this.state.zzog ^ this.state.zzpf;
    this.state.zzjq = this.state.zzpf ^ this.state.zzjq;
    this.state.zznu = this.state.zzjq ^ this.state.zznu;
    this.state.zznh = this.state.zznu ^ this.state.zznh;
    // zznu = zzko ^ zznh. zzpf takes zzjk & ~zznu, and zzog becomes zznu | zzjk by the identity a
    // ^ (b & ~a) = a | b, then is widened by zzod.
    this.state.zznu = this.state.zzko ^ this.state.zznh;
    this.state.zzjq = this.state.zznu ^ this.state.zzjk;
    this.state.zzjq = this.state.zzjq | this.state.zzod;
    this.state.zzpf = this.state.zzjk & ~this.state.zznu;
    this.state.zzog = this.state.zzjk & ~this.state.zznu;
    this.state.zzog = this.state.zznu ^ this.state.zzog;
    this.state.zzog = this.state.zzog | this.state.zzod;
    this.state.zzjs = this.state.zznh & ~this.state.zzko;
    this.state.zzoh = this.state.zzjs ^ this.state.zzoh;
    this.state.zzoh = this.state.zzod & this.state.zzoh;
    this.state.zzoh = this.state.zznj ^ this.state.zzoh;
    this.state.zzlt = this.state.zznh & ~this.state.zzjs;
    this.state.zzlt = this.state.zzjk & ~this.state.zzlt;
    this.state.zzlt = this.state.zzjs ^ this.state.zzlt;
    this.state.zzlt = this.state.zzlt | this.state.zzod;
    this.state.zzqa = this.state.zzjk & this.state.zzjs;
    this.state.zzqa = this.state.zzqa & ~this.state.zzod;
    this.state.zzlh = this.state.zzjs & ~this.state.zzod;
    this.state.zzlh = this.state.zzjk ^ this.state.zzlh;
    this.state.zzpk = this.state.zzjs ^ this.state.zzjk;
    this.state.zznr = this.state.zzpk | this.state.zzod;
    this.state.zznr = this.state.zznj ^ this.state.zznr;
    this.state.zznj = this.state.zzjk & ~this.state.zzjs;
    this.state.zznj = this.state.zznu ^ this.state.zznj;
    this.state.zznu = this.state.zznj | this.state.zzod;
    this.state.zznj = this.state.zznj ^ this.state.zzod;
    // zzjh = zzko & ~zznh, and zzpf becomes zznh | zzjh, which equals zznh | zzko. zzpf must first
    // pass its old value into zzkr via the XOR just above.
    this.state.zzjh = this.state.zzko & ~this.state.zznh;
    this.state.zzpf = this.state.zzjh ^ this.state.zzpf;
    this.state.zzkr = this.state.zzpf ^ this.state.zzkr;
    this.state.zzpf = this.state.zznh | this.state.zzjh;
    this.state.zzmg = this.state.zzjk & this.state.zzpf;
    this.state.zzmg = this.state.zzjh ^ this.state.zzmg;
    this.state.zzpw = this.state.zzod & this.state.zzpf;
    this.state.zzpw = this.state.zzpk ^ this.state.zzpw;
    this.state.zzpk = this.state.zzjk & this.state.zzpf;
    this.state.zzpk = this.state.zzjs ^ this.state.zzpk;
    this.state.zzpk = this.state.zzpk ^ this.state.zzod;
    this.state.zzpd = this.state.zzjk & this.state.zzpf;
    this.state.zzpd = this.state.zznh ^ this.state.zzpd;
    this.state.zzpd = this.state.zzpd | this.state.zzod;
    this.state.zzjh = this.state.zzjk & this.state.zzjh;
    this.state.zzjh = this.state.zzjs ^ this.state.zzjh;
    this.state.zzpd = this.state.zzjh ^ this.state.zzpd;
    this.state.zzjh = this.state.zzjk & this.state.zznh;
    this.state.zzlt = this.state.zzjh ^ this.state.zzlt;
    this.state.zzjh = this.state.zzjk & this.state.zznh;
    this.state.zzjs = this.state.zzko & this.state.zznh;
    this.state.zzjh = this.state.zzjs ^ this.state.zzjh;
    this.state.zzog = this.state.zzjh ^ this.state.zzog;
    this.state.zzjs = this.state.zzjs ^ this.state.zzjk;
    this.state.zznu = this.state.zzjs ^ this.state.zznu;
    this.state.zzjs = this.state.zznh | this.state.zzko;
    this.state.zzjs = this.state.zzjk & ~this.state.zzjs;
    this.state.zzjs = this.state.zzpf ^ this.state.zzjs;
    this.state.zzjs = this.state.zzjs & ~this.state.zzod;
    this.state.zzjs = this.state.zzmg ^ this.state.zzjs;
    this.state.zzmr = this.state.zzob & ~this.state.zzmr;
    this.state.zzmr = this.state.zzmt ^ this.state.zzmr;
    this.state.zzmr = this.state.zzmr & ~this.state.zzkd;
    // zzmt is replaced by zzmo ^ zzob only after its old value has gone into zzmr. The new value
    // is used by zzpb and then by zzot.
    this.state.zzmt = this.state.zzmo ^ this.state.zzob;
    this.state.zzpb = this.state.zzmt ^ this.state.zzpb;
    this.state.zzpb = this.state.zzqe | this.state.zzpb;
    this.state.zzmg = this.state.zznd & this.state.zzob;
    this.state.zzpf = this.state.zzmo & this.state.zzob;
    this.state.zzmg = this.state.zzpf ^ this.state.zzmg;
    this.state.zzmg = this.state.zzkj | this.state.zzmg;
    this.state.zzjh = this.state.zznd & ~this.state.zzpf;
    // By the identity a ^ (b & ~a) = a | b, zzjh becomes zzpf | zznd before zzqe clears bits of
    // it.
    this.state.zzjh = this.state.zzpf ^ this.state.zzjh;
    this.state.zzjh = this.state.zzjh & ~this.state.zzqe;
    this.state.zzow = this.state.zznd & ~this.state.zzpf;
    this.state.zzow = this.state.zzkv ^ this.state.zzow;
    this.state.zzow = this.state.zzow & ~this.state.zzkj;
    this.state.zzoc = this.state.zznd & ~this.state.zzpf;
    this.state.zzoc = this.state.zzob ^ this.state.zzoc;
    this.state.zzow = this.state.zzoc ^ this.state.zzow;
    this.state.zzjc = this.state.zzow ^ this.state.zzjc;
    this.state.zzjc = this.state.zzoj | this.state.zzjc;
    this.state.zzow = this.state.zznd & this.state.zzpf;
    this.state.zzow = this.state.zzkv ^ this.state.zzow;
    this.state.zzow = this.state.zzow & ~this.state.zzkj;
    this.state.zzoc = this.state.zzob & ~this.state.zzpf;
    this.state.zzoc = this.state.zznd & ~this.state.zzoc;
    this.state.zzot = this.state.zznd & this.state.zzpf;
    this.state.zzot = this.state.zzkj | this.state.zzot;
    this.state.zzot = this.state.zzmt ^ this.state.zzot;
    this.state.zzjh = this.state.zzot ^ this.state.zzjh;
    this.state.zzjc = this.state.zzjh ^ this.state.zzjc;
    // zznm is finalised, and nearly every step through the NOT outputs below masks something with
    // it or its complement.
    this.state.zznm = this.state.zzjc ^ this.state.zznm;
    this.state.zzkz = this.state.zznm & this.state.zzkz;
    this.state.zzkz = this.state.zzpl ^ this.state.zzkz;
    this.state.zzkz = this.state.zzlo | this.state.zzkz;
    this.state.zzjc = this.state.zznm & ~this.state.zzpl;
    // By a ^ (b & ~a) = a | b, zzjc becomes zzpl | zznm. Later, a ^ (b & a) = a & ~b makes zzjc
    // equal to zzpl & ~zznm.
    this.state.zzjc = this.state.zzpl ^ this.state.zzjc;
    this.state.zzjh = this.state.zzlo | this.state.zzjc;
    this.state.zzot = this.state.zznm & ~this.state.zzpl;
    this.state.zzmt = this.state.zznm & this.state.zzpl;
    this.state.zzmt = this.state.zzme ^ this.state.zzmt;
    this.state.zzlt = this.state.zznm & this.state.zzlt;
    this.state.zzlt = this.state.zznu ^ this.state.zzlt;
    this.state.zznu = this.state.zznm & this.state.zzms;
    this.state.zznu = this.state.zzlv ^ this.state.zznu;
    // zzop and zznv both start as zzlo | zznu. zznv then takes zzmt, and zzop takes zzpg, so they
    // differ on return.
    this.state.zzop = this.state.zzlo | this.state.zznu;
    this.state.zznv = this.state.zzlo | this.state.zznu;
    this.state.zzlm = this.state.zznm & this.state.zzlv;
    this.state.zznx = this.state.zzlm ^ this.state.zznx;
    this.state.zzlm = this.state.zznm & this.state.zzkw;
    this.state.zzom = this.state.zznm & this.state.zzms;
    this.state.zzom = this.state.zzom & ~this.state.zzlo;
    this.state.zzom = this.state.zzmt ^ this.state.zzom;
    this.state.zzjq = this.state.zznm & ~this.state.zzjq;
    this.state.zzjq = this.state.zzlh ^ this.state.zzjq;
    this.state.zzjq = this.state.zzpe & this.state.zzjq;
    this.state.zzkw = this.state.zzkw ^ this.state.zznm;
    this.state.zzkw = this.state.zzlo | this.state.zzkw;
    this.state.zzkw = this.state.zzjc ^ this.state.zzkw;
    this.state.zzjc = this.state.zznm & this.state.zzpl;
    this.state.zzjc = this.state.zzpl ^ this.state.zzjc;
    this.state.zzjc = this.state.zzjc & ~this.state.zzlo;
    this.state.zzlh = this.state.zzlo & ~this.state.zznm;
    this.state.zzpl = this.state.zznm & this.state.zzpl;
    this.state.zzpl = this.state.zzms ^ this.state.zzpl;
    this.state.zzpl = this.state.zzlo | this.state.zzpl;
    this.state.zzmt = this.state.zznm & ~this.state.zzms;
    this.state.zzmt = this.state.zzme ^ this.state.zzmt;
    this.state.zzml = this.state.zzmt & this.state.zzlo;
    this.state.zzml = this.state.zznu ^ this.state.zzml;
    this.state.zznv = this.state.zzmt ^ this.state.zznv;
    this.state.zzpg = this.state.zznm & this.state.zzpg;
    this.state.zzpg = this.state.zzon ^ this.state.zzpg;
    this.state.zzop = this.state.zzpg ^ this.state.zzop;
    this.state.zzpg = this.state.zznm & ~this.state.zzme;
    this.state.zzpg = this.state.zzms ^ this.state.zzpg;
    this.state.zzpl = this.state.zzpg ^ this.state.zzpl;
    this.state.zzpd = this.state.zznm & ~this.state.zzpd;
    this.state.zzpd = this.state.zzjs ^ this.state.zzpd;
    this.state.zzpg = this.state.zznm & ~this.state.zzms;
    this.state.zzpg = this.state.zzon ^ this.state.zzpg;
    this.state.zzqa = this.state.zznm & ~this.state.zzqa;
    this.state.zzqa = this.state.zznj ^ this.state.zzqa;
    this.state.zzjq = this.state.zzqa ^ this.state.zzjq;
    this.state.zzjn = this.state.zzjq ^ this.state.zzjn;
    this.state.zzjq = this.state.zznm & ~this.state.zzlv;
    this.state.zzjq = this.state.zzpy ^ this.state.zzjq;
    this.state.zzjq = this.state.zzlo | this.state.zzjq;
    this.state.zzjq = this.state.zzpg ^ this.state.zzjq;
    this.state.zzpg = this.state.zznm & this.state.zzms;
    // By the identity a ^ (a & b) = a & ~b, zzpg becomes zzms & ~zznm before it is folded into
    // zzjh.
    this.state.zzpg = this.state.zzms ^ this.state.zzpg;
    this.state.zzjh = this.state.zzpg ^ this.state.zzjh;
    this.state.zzpk = this.state.zzpk | this.state.zznm;
    this.state.zzpk = this.state.zzjs ^ this.state.zzpk;
    this.state.zzog = this.state.zznm & ~this.state.zzog;
    this.state.zzog = this.state.zzoh ^ this.state.zzog;
    this.state.zzog = this.state.zzog & this.state.zzpe;
    this.state.zzog = this.state.zzlt ^ this.state.zzog;
    this.state.zzna = this.state.zzog ^ this.state.zzna;
    this.state.zzkr = this.state.zznm & this.state.zzkr;
    this.state.zzkr = this.state.zzox ^ this.state.zzkr;
    this.state.zzkr = this.state.zzpe & ~this.state.zzkr;
    this.state.zzkr = this.state.zzpd ^ this.state.zzkr;
    this.state.zzkr = this.state.zzkr ^ this.state.zzlx;
    // Neither zzkr nor zzpd is written again, so on return zzpd always holds the bitwise
    // complement of zzkr. For example, a 1 bit in zzkr is a 0 bit in zzpd.
    this.state.zzpd = ~this.state.zzkr;
    this.state.zznr = this.state.zznm & ~this.state.zznr;
    this.state.zznr = this.state.zzpw ^ this.state.zznr;
    this.state.zznr = this.state.zzpe & ~this.state.zznr;
    this.state.zznr = this.state.zzpk ^ this.state.zznr;
    this.state.zznr = this.state.zznr ^ this.state.zzkj;
    // Neither zznr nor zzpk is written again, so on return zzpk is always the bitwise complement
    // of zznr.
    this.state.zzpk = ~this.state.zznr;
    this.state.zzlv = this.state.zzlv ^ this.state.zznm;
    this.state.zzkz = this.state.zzlv ^ this.state.zzkz;
    this.state.zzoq = this.state.zzob & this.state.zzoq;
    this.state.zzoq = this.state.zzqe ^ this.state.zzoq;
    this.state.zzok = this.state.zzoq ^ this.state.zzok;
    this.state.zzok = this.state.zzkl | this.state.zzok;
    this.state.zzoq = this.state.zznd & this.state.zzob;
    // By the identity a ^ (a & b) = a & ~b, zzoq becomes zzob & ~zznd before zzkj clears bits and
    // zzmo and zzqe are mixed in.
    this.state.zzoq = this.state.zzob ^ this.state.zzoq;
    this.state.zzoq = this.state.zzoq & ~this.state.zzkj;
    this.state.zzoq = this.state.zzmo ^ this.state.zzoq;
    this.state.zzoq = this.state.zzqe | this.state.zzoq;
    this.state.zzlv = this.state.zznd & ~this.state.zzob;
    this.state.zzlv = this.state.zzlv & ~this.state.zzkj;
    this.state.zziz = this.state.zzob & ~this.state.zziz;
    this.state.zziz = this.state.zzka ^ this.state.zziz;
    this.state.zzpj = this.state.zziz ^ this.state.zzpj;
    this.state.zzok = this.state.zzpj ^ this.state.zzok;
    // zzky is finalised, and zzok and zzpj both receive zzky & ~zzld. zzpj is changed by zzjr, and
    // zzok by zzjs and zzms.
    this.state.zzky = this.state.zzok ^ this.state.zzky;
    this.state.zzok = this.state.zzky & ~this.state.zzld;
    this.state.zzpj = this.state.zzky & ~this.state.zzld;
    this.state.zzlu = this.state.zzob & ~this.state.zzlu;
    this.state.zzlu = this.state.zzmz ^ this.state.zzlu;
    this.state.zzlu = this.state.zzlu & ~this.state.zzkd;
    this.state.zznz = this.state.zzob & ~this.state.zznz;
    this.state.zznz = this.state.zzle ^ this.state.zznz;
    this.state.zzmr = this.state.zznz ^ this.state.zzmr;
    this.state.zzmr = this.state.zzmr & ~this.state.zzkl;
    this.state.zzmr = this.state.zzqb ^ this.state.zzmr;
    this.state.zzlc = this.state.zzmr ^ this.state.zzlc;
    this.state.zzpr = this.state.zzlc & ~this.state.zzpr;
    this.state.zzpr = this.state.zzpz ^ this.state.zzpr;
    this.state.zznt = this.state.zzpr ^ this.state.zznt;
    // zznt and zzpr are not written after this, so on return zzpr is always the complement of
    // zznt. The same holds for zzmd and zzll, and for zzpv and zzmh, just below.
    this.state.zzpr = ~this.state.zznt;
    this.state.zzll = this.state.zzlc & this.state.zzll;
    this.state.zzll = this.state.zzmd ^ this.state.zzll;
    this.state.zzll = this.state.zzll ^ this.state.zzqe;
    this.state.zzmd = ~this.state.zzll;
    this.state.zzpv = this.state.zzlc & ~this.state.zzpv;
    this.state.zzpv = this.state.zzng ^ this.state.zzpv;
    this.state.zzmh = this.state.zzpv ^ this.state.zzmh;
    this.state.zzpv = ~this.state.zzmh;
    this.state.zzmu = this.state.zzlc & this.state.zzmu;
    this.state.zzmu = this.state.zzol ^ this.state.zzmu;
    this.state.zzjj = this.state.zzmu ^ this.state.zzjj;
    this.state.zzmu = this.state.zzob ^ this.state.zznd;
    this.state.zzmg = this.state.zzmu ^ this.state.zzmg;
    this.state.zzmu = this.state.zzmo | this.state.zzob;
    this.state.zzol = this.state.zznd & ~this.state.zzmu;
    this.state.zzol = this.state.zzpf ^ this.state.zzol;
    this.state.zzpf = this.state.zznd & this.state.zzmu;
    // zzmu holds zzmo | zzob here. By a ^ (a & b) = a & ~b, zzpf becomes zzmu & ~zznd before zzkj
    // widens it.
    this.state.zzpf = this.state.zzmu ^ this.state.zzpf;
    this.state.zzpf = this.state.zzkj | this.state.zzpf;
    this.state.zzpf = this.state.zzol ^ this.state.zzpf;
    this.state.zzjr = this.state.zzmu ^ this.state.zzjr;
    this.state.zzjr = this.state.zzjr & ~this.state.zzqe;
    this.state.zzjr = this.state.zzpf ^ this.state.zzjr;
    this.state.zzpf = this.state.zznd & ~this.state.zzmu;
    this.state.zzpf = this.state.zzmo ^ this.state.zzpf;
    this.state.zzpf = this.state.zzpf & ~this.state.zzkj;
    this.state.zzpf = this.state.zzpx ^ this.state.zzpf;
    this.state.zzpb = this.state.zzpf ^ this.state.zzpb;
    this.state.zzpf = this.state.zznd & ~this.state.zzmu;
    this.state.zzpf = this.state.zzkv ^ this.state.zzpf;
    this.state.zzpf = this.state.zzpf & this.state.zzkj;
    this.state.zzpf = this.state.zzmo ^ this.state.zzpf;
    this.state.zzoq = this.state.zzpf ^ this.state.zzoq;
    this.state.zzoq = this.state.zzoq | this.state.zzoj;
    this.state.zzoq = this.state.zzjr ^ this.state.zzoq;
    // zzje receives its final value. zzoq and, a few steps later, zzng each start from zzje &
    // ~zzmf.
    this.state.zzje = this.state.zzoq ^ this.state.zzje;
    this.state.zzoq = this.state.zzje & ~this.state.zzmf;
    this.state.zzjr = this.state.zzje & ~this.state.zzld;
    this.state.zzpf = this.state.zzje & ~this.state.zzjr;
    this.state.zzpf = this.state.zzky & ~this.state.zzpf;
    this.state.zzpj = this.state.zzjr ^ this.state.zzpj;
    // zzpx and zzol both receive zzky & zzjr. They are then XOR-ed with different values, zznu and
    // zznj, so they differ on return.
    this.state.zzkv = this.state.zzjr ^ this.state.zzky;
    this.state.zzpx = this.state.zzky & this.state.zzjr;
    this.state.zzol = this.state.zzky & this.state.zzjr;
    this.state.zzng = this.state.zzje & ~this.state.zzmf;
    this.state.zzng = this.state.zzju ^ this.state.zzng;
    this.state.zzpz = this.state.zzje & ~this.state.zzju;
    this.state.zzmr = this.state.zzje ^ this.state.zzju;
    this.state.zzqb = this.state.zzmf | this.state.zzmr;
    this.state.zznz = this.state.zzmr & ~this.state.zzmf;
    this.state.zzle = this.state.zzmf | this.state.zzmr;
    this.state.zzmz = this.state.zzmr & ~this.state.zzmf;
    this.state.zziz = this.state.zzky & this.state.zzje;
    this.state.zzpw = this.state.zzky & ~this.state.zzje;
    this.state.zzox = this.state.zzmf | this.state.zzje;
    this.state.zzox = this.state.zzmr ^ this.state.zzox;
    // zzmr briefly holds zzju | zzje. zzog must take its OR with zzmf before zzmr is narrowed to
    // zzje & ~zzju.
    this.state.zzmr = this.state.zzju | this.state.zzje;
    this.state.zzog = this.state.zzmf | this.state.zzmr;
    this.state.zzmr = this.state.zzmr & ~this.state.zzju;
    this.state.zzlt = this.state.zzmf | this.state.zzmr;
    this.state.zzog = this.state.zzmr ^ this.state.zzog;
    this.state.zzmr = this.state.zzky & this.state.zzje;
    this.state.zzoh = this.state.zzky & ~this.state.zzje;
    this.state.zzjs = this.state.zzld | this.state.zzje;
    this.state.zzpg = this.state.zzjs ^ this.state.zzky;
    this.state.zzpy = this.state.zzky & ~this.state.zzjs;
    this.state.zzpy = this.state.zzld ^ this.state.zzpy;
    this.state.zzqa = this.state.zzky & ~this.state.zzjs;
    this.state.zzok = this.state.zzjs ^ this.state.zzok;
    this.state.zzok = this.state.zzms & ~this.state.zzok;
    this.state.zzjs = this.state.zzky & ~this.state.zzje;
    this.state.zzjs = this.state.zzjr ^ this.state.zzjs;
    this.state.zznj = this.state.zzje & this.state.zzju;
    this.state.zzon = this.state.zzju & ~this.state.zznj;
    this.state.zzqb = this.state.zzon ^ this.state.zzqb;
    this.state.zzmz = this.state.zzon ^ this.state.zzmz;
    this.state.zzmt = this.state.zzmf | this.state.zzon;
    this.state.zzmt = this.state.zzon ^ this.state.zzmt;
    this.state.zzoi = this.state.zznj ^ this.state.zzoi;
    // zznj = zzld & ~zzje is read by the next dozen steps, for zzon, zzpf, zzmr, zzol, zznu, zzlr,
    // zzoh and zzpa. It is only replaced after those reads.
    this.state.zznj = this.state.zzld & ~this.state.zzje;
    this.state.zzon = this.state.zzky & ~this.state.zznj;
    this.state.zzpf = this.state.zznj ^ this.state.zzpf;
    this.state.zzmr = this.state.zznj ^ this.state.zzmr;
    this.state.zzol = this.state.zznj ^ this.state.zzol;
    this.state.zznu = this.state.zznj | this.state.zzje;
    this.state.zzpx = this.state.zznu ^ this.state.zzpx;
    this.state.zzon = this.state.zznu ^ this.state.zzon;
    this.state.zzon = this.state.zzms & this.state.zzon;
    this.state.zznu = this.state.zzky & ~this.state.zznj;
    this.state.zznu = this.state.zznj ^ this.state.zznu;
    this.state.zzlr = this.state.zzky & this.state.zznj;
    this.state.zzlr = this.state.zzjr ^ this.state.zzlr;
    this.state.zzoh = this.state.zznj ^ this.state.zzoh;
    this.state.zzpa = this.state.zznj ^ this.state.zzky;
    this.state.zzmj = this.state.zzky & this.state.zzje;
    this.state.zzmj = this.state.zzld ^ this.state.zzmj;
    this.state.zzmi = this.state.zzld ^ this.state.zzje;
    this.state.zzkq = this.state.zzky & this.state.zzmi;
    this.state.zzkq = this.state.zzld ^ this.state.zzkq;
    this.state.zzmn = this.state.zzmi ^ this.state.zzky;
    this.state.zzpw = this.state.zzmi ^ this.state.zzpw;
    this.state.zzmi = this.state.zzju & ~this.state.zzje;
    this.state.zzoq = this.state.zzmi ^ this.state.zzoq;
    this.state.zzlq = this.state.zzje ^ this.state.zzmf;
    // zzmu equals (zzmo | zzob) & ~zzob, that is zzmo & ~zzob. zzkj is written here for the first
    // time in the method, so every earlier read of zzkj saw its pre-call value.
    this.state.zzmu = this.state.zzmu & ~this.state.zzob;
    this.state.zzkj = this.state.zzkj | this.state.zzmu;
    this.state.zzkj = this.state.zzoc ^ this.state.zzkj;
    this.state.zzkj = this.state.zzkj & ~this.state.zzqe;
    this.state.zzoc = this.state.zznd & ~this.state.zzob;
    // By a ^ (b & ~a) = a | b, zzoc becomes zzob | zznd before being folded into zzow.
    this.state.zzoc = this.state.zzob ^ this.state.zzoc;
    this.state.zzow = this.state.zzoc ^ this.state.zzow;
    this.state.zzkj = this.state.zzow ^ this.state.zzkj;
    this.state.zzkj = this.state.zzkj & ~this.state.zzoj;
    this.state.zzkj = this.state.zzpb ^ this.state.zzkj;
    this.state.zznk = this.state.zzkj ^ this.state.zznk;
    // Once zznk is final, zzkj, zzoc and zzne all hold zzmk & ~zznk, and zzow and zznn both hold
    // zznk | zzmk. None of these is written again, so the equalities hold on return.
    this.state.zzkj = this.state.zzmk & ~this.state.zznk;
    this.state.zzpb = this.state.zzmk ^ this.state.zznk;
    this.state.zzow = this.state.zznk | this.state.zzmk;
    this.state.zzoc = this.state.zzmk & ~this.state.zznk;
    this.state.zznn = this.state.zznk | this.state.zzmk;
    this.state.zzne = this.state.zzmk & ~this.state.zznk;
    this.state.zzki = this.state.zzmk & ~this.state.zznk;
    // By a ^ (a & ~b) = a & b, zzki becomes zzmk & zznk. It is then gated by zznh and complemented
    // against zzod.
    this.state.zzki = this.state.zzmk ^ this.state.zzki;
    this.state.zzki = this.state.zzki & this.state.zznh;
    this.state.zzki = this.state.zzod & ~this.state.zzki;
    this.state.zzlz = this.state.zzob & ~this.state.zzlz;
    this.state.zzlz = this.state.zzka ^ this.state.zzlz;
    this.state.zzlu = this.state.zzlz ^ this.state.zzlu;
    this.state.zzlu = this.state.zzlu | this.state.zzkl;
    this.state.zzlu = this.state.zzoz ^ this.state.zzlu;
    // zzkc is finalised, and most of the remaining steps mask with it, zzks or zzla.
    this.state.zzkc = this.state.zzlu ^ this.state.zzkc;
    this.state.zzlu = this.state.zzls & ~this.state.zzkc;
    this.state.zzlu = this.state.zzkk ^ this.state.zzlu;
    this.state.zzlu = this.state.zzks | this.state.zzlu;
    this.state.zzoz = this.state.zzpp & ~this.state.zzkc;
    // By a ^ (a & ~b) = a & b, zzoz becomes zzpp & zzkc. The same identity later makes zzou equal
    // zzjg & zzkc.
    this.state.zzoz = this.state.zzpp ^ this.state.zzoz;
    this.state.zzlz = this.state.zzoz & ~this.state.zzks;
    this.state.zzpz = this.state.zzpz & this.state.zzkc;
    this.state.zzpz = this.state.zzmt ^ this.state.zzpz;
    this.state.zzpz = this.state.zzkk & this.state.zzpz;
    this.state.zzka = this.state.zzkc | this.state.zzls;
    this.state.zzka = this.state.zzjg ^ this.state.zzka;
    this.state.zzka = this.state.zzks & ~this.state.zzka;
    this.state.zznz = this.state.zzkc & ~this.state.zznz;
    this.state.zznz = this.state.zzog ^ this.state.zznz;
    this.state.zzog = this.state.zzmw & ~this.state.zzkc;
    this.state.zzou = this.state.zzkc | this.state.zzkk;
    // By a ^ (a | b) = b & ~a, zzou becomes zzkc & ~zzkk before it is folded into zzlz and zzor.
    this.state.zzou = this.state.zzkk ^ this.state.zzou;
    this.state.zzlz = this.state.zzou ^ this.state.zzlz;
    this.state.zzor = this.state.zzou ^ this.state.zzor;
    this.state.zzor = this.state.zzla & ~this.state.zzor;
    this.state.zzor = this.state.zzlz ^ this.state.zzor;
    this.state.zzou = this.state.zzou & ~this.state.zzks;
    this.state.zzlz = this.state.zzkc | this.state.zzjg;
    this.state.zznf = this.state.zzks & ~this.state.zzlz;
    this.state.zznf = this.state.zzmw ^ this.state.zznf;
    this.state.zznf = this.state.zzla & this.state.zznf;
    this.state.zzjm = this.state.zzks & ~this.state.zzlz;
    this.state.zzjm = this.state.zzog ^ this.state.zzjm;
    this.state.zznf = this.state.zzjm ^ this.state.zznf;
    this.state.zzlz = this.state.zzks & ~this.state.zzlz;
    this.state.zzlz = this.state.zzkk ^ this.state.zzlz;
    this.state.zzlz = this.state.zzla & ~this.state.zzlz;
    this.state.zzlp = this.state.zzkc | this.state.zzlp;
    this.state.zzlp = this.state.zzls ^ this.state.zzlp;
    this.state.zznw = this.state.zzlp ^ this.state.zznw;
    this.state.zzlz = this.state.zznw ^ this.state.zzlz;
    this.state.zznw = this.state.zzps ^ this.state.zzkc;
    this.state.zzou = this.state.zznw ^ this.state.zzou;
    this.state.zzqb = this.state.zzqb & ~this.state.zzkc;
    this.state.zzqb = this.state.zzmt ^ this.state.zzqb;
    this.state.zzqb = this.state.zzkk & ~this.state.zzqb;
    this.state.zzmt = this.state.zzmp & ~this.state.zzkc;
    this.state.zzmt = this.state.zzpp ^ this.state.zzmt;
    this.state.zzmx = this.state.zzmt ^ this.state.zzmx;
    this.state.zzmx = this.state.zzla & this.state.zzmx;
    this.state.zzlu = this.state.zzmt ^ this.state.zzlu;
    this.state.zzmp = this.state.zzmp & ~this.state.zzkc;
    this.state.zzmp = this.state.zzks & ~this.state.zzmp;
    this.state.zzmp = this.state.zznw ^ this.state.zzmp;
    this.state.zzng = this.state.zzkc & this.state.zzng;
    this.state.zzng = this.state.zzlq ^ this.state.zzng;
    this.state.zzlq = this.state.zzks | this.state.zzkc;
    this.state.zzmx = this.state.zzlq ^ this.state.zzmx;
    this.state.zzle = this.state.zzkc | this.state.zzle;
    this.state.zzle = this.state.zzmi ^ this.state.zzle;
    this.state.zzle = this.state.zzkk & this.state.zzle;
    this.state.zzle = this.state.zzng ^ this.state.zzle;
    this.state.zzmi = this.state.zzkc & this.state.zzmi;
    this.state.zzmi = this.state.zzlt ^ this.state.zzmi;
    this.state.zzmi = this.state.zzkk & ~this.state.zzmi;
    this.state.zzmi = this.state.zznz ^ this.state.zzmi;
    this.state.zznz = this.state.zzpp & ~this.state.zzkc;
    this.state.zznz = this.state.zzps ^ this.state.zznz;
    this.state.zznz = this.state.zznz & ~this.state.zzks;
    this.state.zznz = this.state.zzoz ^ this.state.zznz;
    this.state.zznz = this.state.zzla & ~this.state.zznz;
    this.state.zzoq = this.state.zzkc & this.state.zzoq;
    this.state.zzoq = this.state.zzox ^ this.state.zzoq;
    this.state.zzqb = this.state.zzoq ^ this.state.zzqb;
    this.state.zzmz = this.state.zzkc & ~this.state.zzmz;
    this.state.zzmz = this.state.zzoi ^ this.state.zzmz;
    this.state.zzpz = this.state.zzmz ^ this.state.zzpz;
    this.state.zzmz = this.state.zzls & ~this.state.zzkc;
    this.state.zzmz = this.state.zzmw ^ this.state.zzmz;
    this.state.zzmz = this.state.zzmz & ~this.state.zzks;
    this.state.zzmz = this.state.zznw ^ this.state.zzmz;
    this.state.zznz = this.state.zzmz ^ this.state.zznz;
    this.state.zzps = this.state.zzkc | this.state.zzps;
    this.state.zzps = this.state.zzls ^ this.state.zzps;
    this.state.zzka = this.state.zzps ^ this.state.zzka;
    this.state.zzka = this.state.zzla & ~this.state.zzka;
    this.state.zzka = this.state.zzou ^ this.state.zzka;
    this.state.zzou = this.state.zzjg & ~this.state.zzkc;
    this.state.zzou = this.state.zzjg ^ this.state.zzou;
    this.state.zzou = this.state.zzou & ~this.state.zzks;
    this.state.zzou = this.state.zzkc ^ this.state.zzou;
    this.state.zzou = this.state.zzla & this.state.zzou;
    this.state.zzou = this.state.zzlu ^ this.state.zzou;
    // zzpp keeps only bits where zzkc is 0 and zzks is 1. zzla then keeps its bits where that
    // result is 0, and zzmp is mixed in.
    this.state.zzpp = this.state.zzpp & ~this.state.zzkc;
    this.state.zzpp = this.state.zzpp & this.state.zzks;
    this.state.zzpp = this.state.zzla & ~this.state.zzpp;
    this.state.zzpp = this.state.zzmp ^ this.state.zzpp;
    // zzmp is reused as zznd & zzmo & ~zzob. Its earlier value has already gone into zzpp.
    this.state.zzmp = this.state.zzmo & ~this.state.zzob;
    this.state.zzmp = this.state.zznd & this.state.zzmp;
    this.state.zzqc = this.state.zzmp ^ this.state.zzqc;
    this.state.zzqc = this.state.zzqe | this.state.zzqc;
    this.state.zzqc = this.state.zzmu ^ this.state.zzqc;
    this.state.zzqc = this.state.zzqc & ~this.state.zzoj;
    this.state.zzlv = this.state.zzmp ^ this.state.zzlv;
    this.state.zzlv = this.state.zzqe | this.state.zzlv;
    this.state.zzlv = this.state.zzmg ^ this.state.zzlv;
    this.state.zzqc = this.state.zzlv ^ this.state.zzqc;
    // zzjw takes in the combined zzqc from the steps above.
    this.state.zzjw = this.state.zzqc ^ this.state.zzjw;
    // This is the method's last write. Nothing later in this call reads the new zzmm; it is left
    // in the state for whatever runs next.
    this.state.zzmm = this.state.zzkg & ~this.state.zzmm;
  }

  /**
   * Creates an instance that works on the given state; the second argument
   * is not used.
   */
  public BitslicedPermutation2(zzbz params, BlockKeys keys) {
    // Delegating keeps one place that stores the state reference. A null params is stored as-is
    // and only fails when permute reads a field.
    this(params);
  }
}
