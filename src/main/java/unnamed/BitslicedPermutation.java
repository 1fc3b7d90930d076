/*
 * Applies a fixed network of AND, OR, XOR and AND-NOT operations to the integer fields of a zzbz
 * object and updates them in place. The object is given at construction and kept by reference, so
 * each call to processBlock starts from the values left by earlier calls and by any other code
 * holding the same object. Inside the method, many fields serve as scratch slots that are
 * overwritten several times, while others take new values by XOR-ing a computed term into their
 * old content. Later steps read fields that earlier steps have just written, so the order of the
 * statements is part of the result. Each operator acts on every bit position separately, so each
 * bit position of the fields goes through the same network independently of the others.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbz;


/**
 * Has no state of its own besides the zzbz reference, so every effect of processBlock lands in
 * that object.
 */
public final class BitslicedPermutation implements BlockTransform {

	/**
	 * Held by reference and not copied, so writes made by processBlock are visible to every other
	 * holder of the same zzbz instance. A null value is accepted here, but then the first field
	 * access in processBlock throws NullPointerException.
	 */
	private final zzbz state;

	/**
	 * Within this class it is called only by the public constructor, which passes its zzbz
	 * argument straight through.
	 */
	private BitslicedPermutation(zzbz zzbz1) {
		state = zzbz1;
	}

	// Runs one pass of the bitwise network over the shared state fields; the arrays are not read or written.
	@Override
	public final void processBlock(byte[] inputData, byte[] outdata) {
		// AND-NOT clears each bit of zzlo that is set in zzkh; for example, zzlo 1100 and zzkh
		// 1010 give 0100. The result then passes through an XOR, an OR and another XOR with three
		// more fields before it is mixed into zzll.
		state.zzlo = state.zzlo & ~state.zzkh;
		state.zzlo = state.zzoi ^ state.zzlo;
		state.zzlo = state.zzna | state.zzlo;
		state.zzlo = state.zzlq ^ state.zzlo;
		// zzll and then zzks take their new values by XOR. zzks therefore ends as its old value
		// XOR old zzll XOR the new zzlo, so its previous content is kept rather than replaced.
		state.zzll = state.zzlo ^ state.zzll;
		state.zzks = state.zzll ^ state.zzks;

		// Has the same shape as the zzlo chain above, built on zznj and finally folded into zzmr
		// and then into zzkq.
		state.zznj = state.zzjb | state.zznj;
		state.zznj = state.zzmp ^ state.zznj;
		state.zznj = state.zznj | state.zzkh;
		state.zznj = state.zzov ^ state.zznj;
		state.zzmr = state.zznj ^ state.zzmr;
		// At each bit where zzjj is 0, this mask makes zzmr equal to zzok alone after the next
		// XOR, so zzkq changes only by zzok at those bits.
		state.zzmr = state.zzjj & state.zzmr;
		state.zzmr = state.zzok ^ state.zzmr;
		state.zzkq = state.zzmr ^ state.zzkq;

		// zzlz must absorb zznl before zzkd absorbs zzlz, and only after that can zzlz be
		// overwritten with zzkd & zziz. Swapping any two of these three steps changes zzkd.
		state.zzlz = state.zznl ^ state.zzlz;
		state.zzkd = state.zzlz ^ state.zzkd;
		state.zzlz = state.zzkd & state.zziz;

		// zznl and zzmr split zzlj by the new zzlz, so each set bit of zzlj lands in exactly one
		// of them. Their earlier values were already consumed above, so nothing still needs them.
		state.zznl = state.zzlj & ~state.zzlz;
		state.zzmr = state.zzlj & state.zzlz;

		// zzok first repeats the zzlj & zzlz term held in zzmr and then keeps only the zzlb bits
		// outside it. With zzlb 1111 and zzlj & zzlz 0011, it becomes 1100.
		state.zzok = state.zzlj & state.zzlz;
		state.zzok = state.zzlb & ~state.zzok;
		state.zznj = state.zzlb & state.zzlz;

		// zzov briefly holds the zziz bits that are not in zzlz. The three following reads of zzlj
		// & ~zzov must all see this value.
		state.zzov = state.zziz & ~state.zzlz;
		// The same zzlj & ~zzov value is stored in zzmp, zzll and zzlo because each copy is later
		// combined with different fields.
		state.zzmp = state.zzlj & ~state.zzov;

		state.zzll = state.zzlj & ~state.zzov;
		state.zzll = state.zzkd ^ state.zzll;

		state.zzlo = state.zzlj & ~state.zzov;
		state.zzlo = state.zzlz ^ state.zzlo;
		state.zzlo = state.zzlo | state.zzlb;

		// zzov is overwritten only here, after the zzmp, zzll and zzlo steps. Moving this above
		// any of them would make that step read the new value.
		state.zzov = state.zzlj & ~state.zzov;

		// zzlq's earlier value was last read in the opening chain, so the slot is reused for zzpg
		// XOR (zzkd | zzpd) XOR zzkl.
		state.zzlq = state.zzkd | state.zzpd;
		state.zzlq = state.zzpg ^ state.zzlq;
		state.zzlq = state.zzlq ^ state.zzkl;

		// zzoi takes the zznd bits outside zzkd, gated by zzkl and mixed with zzpg. It is then
		// cleared wherever zzjf is set, and the zzlq term is added back.
		state.zzoi = state.zznd & ~state.zzkd;
		state.zzoi = state.zzoi & state.zzkl;
		state.zzoi = state.zzpg ^ state.zzoi;
		state.zzoi = state.zzoi & ~state.zzjf;
		state.zzoi = state.zzlq ^ state.zzoi;

		// zzlq is replaced only after the line above has read it into zzoi.
		state.zzlq = state.zzpd & ~state.zzkd;
		state.zzlq = state.zzlg ^ state.zzlq;
		state.zzlq = state.zzlq & state.zzkl;

		// The next several groups read zzms as the union of zzkd and zziz, until zzms is replaced
		// after the zznl update.
		state.zzms = state.zzkd | state.zziz;

		// Because a & ~b and b share no bits, (zzlj & ~zzms) ^ zzms equals zzlj | zzms. zzmi
		// therefore ends as the zzlb bits outside zzlj | zzms; with zzlj 0101, zzms 0011 and zzlb
		// 1111, that gives 1000.
		state.zzmi = state.zzlj & ~state.zzms;
		state.zzmi = state.zzms ^ state.zzmi;
		state.zzmi = state.zzlb & ~state.zzmi;

		// zznj reads zzng before zzng is masked with zzlb, so zznj gets the unmasked value. At
		// this point zznj holds the zzlb & zzlz term set a few groups earlier.
		state.zzng = state.zzlj & state.zzms;
		state.zzng = state.zzkd ^ state.zzng;
		state.zznj = state.zzng ^ state.zznj;
		state.zznj = state.zzkl | state.zznj;

		state.zzng = state.zzlb & state.zzng;

		state.zzpf = state.zzms | state.zzlb;

		// zznl is updated from zzms before zzms is overwritten, because the new zzms is built as
		// the new zznl XOR zzlb.
		state.zznl = state.zzms ^ state.zznl;
		state.zzms = state.zznl ^ state.zzlb;

		// zzjr holds the zzkd bits that are not in zziz. It feeds the zzov, zznz, zzng, zzmr and
		// zznl chains before it is narrowed to its zzlj bits.
		state.zzjr = state.zzkd & ~state.zziz;
		state.zzov = state.zzjr ^ state.zzov;
		state.zzov = state.zzov & ~state.zzlb;

		// No earlier statement writes zzow, so this read sees the value zzow had on entry to the
		// method.
		state.zzov = state.zzow ^ state.zzov;

		state.zznz = state.zzjr ^ state.zzlj;
		state.zzng = state.zznz ^ state.zzng;

		state.zznz = state.zzjr & ~state.zzlb;
		state.zznz = state.zznl ^ state.zznz;
		state.zznz = state.zzkl | state.zznz;

		// zzmr gains zzjr while it still holds zzlj & zzlz. The chain ends with an XOR by zzms,
		// which at this point is zznl ^ zzlb from the group above.
		state.zzmr = state.zzjr ^ state.zzmr;
		state.zznl = state.zzlj & state.zzjr;
		state.zznl = state.zzlz ^ state.zznl;
		state.zznl = state.zzlb & ~state.zznl;
		state.zznl = state.zzmr ^ state.zznl;
		state.zznl = state.zznl & ~state.zzkl;
		state.zznl = state.zzms ^ state.zznl;

		// zzjr is narrowed to its zzlj bits only after the chain above has read the full value.
		state.zzjr = state.zzlj & state.zzjr;

		// zzms is reassigned to zzkd XOR zziz, which is their union with the shared bits removed.
		state.zzms = state.zzkd ^ state.zziz;
		state.zzjr = state.zzms ^ state.zzjr;

		state.zzlo = state.zzjr ^ state.zzlo;
		state.zzlo = state.zzlo & ~state.zzkl;

		// zzmr and zzmu split zzlj by zzms, so before the XOR with zzlz their XOR equals zzlj.
		// zzlz here is still zzkd & zziz.
		state.zzmr = state.zzlj & state.zzms;
		state.zzmr = state.zzlz ^ state.zzmr;

		state.zzmu = state.zzlj & ~state.zzms;
		state.zzmu = state.zzlz ^ state.zzmu;

		// (zzlh & ~zzkd) ^ zzlh leaves zzlh & zzkd, because XOR with zzlh removes exactly the bits
		// outside zzkd.
		state.zzlz = state.zzlh & ~state.zzkd;
		state.zzlz = state.zzlh ^ state.zzlz;
		state.zzlz = state.zzlz & state.zzkl;
		// This step and the two after it act as a per-bit select: the result is zzkd where zzjf is
		// 1 and the earlier term where zzjf is 0. For example, with zzjf 0, term 1 and zzkd 1: 1 ^
		// 1 = 0, the mask keeps 0, and 0 ^ 1 = 1, which is the term.
		state.zzlz = state.zzkd ^ state.zzlz;
		state.zzlz = state.zzlz & ~state.zzjf;
		state.zzlz = state.zzkd ^ state.zzlz;

		state.zzlz = state.zzjn & ~state.zzlz;

		// zzoq is the zziz bits outside zzkd. It is read several times below and is not replaced
		// until the zzle group.
		state.zzoq = state.zziz & ~state.zzkd;

		state.zzon = state.zzlj & state.zzoq;

		// zzln combines zzll with zzon's zzlb-cleared part. The OR with zzkl forces 1 at every bit
		// where zzkl is set before zzng is added.
		state.zzln = state.zzlb & ~state.zzon;
		state.zzln = state.zzll ^ state.zzln;
		state.zzln = state.zzkl | state.zzln;
		state.zzln = state.zzng ^ state.zzln;

		// zzon is narrowed to its zzlb bits only after the zzln chain above has used its unmasked
		// form.
		state.zzon = state.zzlb & state.zzon;

		state.zzon = state.zzmu ^ state.zzon;

		// zzmu's previous value, zzlz ^ (zzlj & ~zzms), was first consumed by zzon, and only then
		// is the slot reloaded with zzlj & zzoq.
		state.zzmu = state.zzlj & state.zzoq;

		state.zzmu = state.zzms ^ state.zzmu;
		state.zzok = state.zzmu ^ state.zzok;
		state.zzok = state.zzkl | state.zzok;

		// (zzlj & zzoq) ^ zzoq equals zzoq & ~zzlj. With zzoq 0110 and zzlj 0011, this gives 0010
		// ^ 0110 = 0100.
		state.zzmu = state.zzlj & state.zzoq;
		state.zzmu = state.zzoq ^ state.zzmu;
		state.zzmu = state.zzlb & state.zzmu;

		state.zzmu = state.zzjr ^ state.zzmu;
		state.zznz = state.zzmu ^ state.zznz;
		// zzkt decides which bits of the accumulated term survive before zzln is added and the sum
		// is folded into zznq.
		state.zznz = state.zzkt & state.zznz;
		state.zznz = state.zzln ^ state.zznz;
		// zznq gets its new value here, and zzpe, zzlx and zznz are all derived from it right
		// away, so they must come after this update.
		state.zznq = state.zznz ^ state.zznq;
		state.zzpe = state.zznq | state.zzpe;
		state.zzlx = state.zzlx & ~state.zznq;
		// zznz restarts from zznq | zzpa, because its earlier content was used up in the zznq
		// update.
		state.zznz = state.zznq | state.zzpa;

		state.zzln = state.zzlb & state.zzoq;
		state.zzln = state.zzow ^ state.zzln;
		state.zzln = state.zzln & ~state.zzkl;

		state.zzln = state.zzon ^ state.zzln;
		// zzkt & ~zzln keeps the zzkt bits where zzln is clear, which is the opposite choice from
		// the zzkt AND used for zznz above.
		state.zzln = state.zzkt & ~state.zzln;
		state.zzln = state.zznl ^ state.zzln;

		// zzji is updated here and then drives a long run of splits against zzod, zznk and zzmk.
		state.zzji = state.zzln ^ state.zzji;
		state.zzln = state.zzji & state.zzod;
		// zznl and zzon get the same value, zzji & zzod & ~zznk, so that each can be combined
		// separately further down.
		state.zznl = state.zzln & ~state.zznk;
		state.zzon = state.zzln & ~state.zznk;
		state.zzog = state.zzln ^ state.zzog;
		// zzln is reused for zzji & ~zzod only after zzog has taken the zzji & zzod value.
		state.zzln = state.zzji & ~state.zzod;
		// (zzln & ~zznk) ^ zzln equals zzln & zznk, so zzow becomes zzji & ~zzod & zznk.
		state.zzow = state.zzln & ~state.zznk;
		state.zzow = state.zzln ^ state.zzow;
		state.zzmu = state.zzln ^ state.zznk;
		// zzjr and zzms split zzmk by zzmu, and each then takes a different further term.
		state.zzjr = state.zzmk & ~state.zzmu;
		state.zzms = state.zzmk & state.zzmu;
		state.zzms = state.zzog ^ state.zzms;
		state.zzln = state.zzln & state.zzmk;
		state.zzln = state.zzow ^ state.zzln;
		// The line above was the last read of zzow's old value, so the slot can now take zzod ^
		// zzji.
		state.zzow = state.zzod ^ state.zzji;
		state.zzog = state.zzow & ~state.zzmk;

		state.zzou = state.zzow ^ state.zzou;
		state.zzng = state.zzmk & state.zzou;
		state.zzll = state.zzmk & ~state.zzou;
		state.zzll = state.zzji ^ state.zzll;
		// zzlv is zzod | zzji, so zznt = zzlv & ~zzji reduces to zzod & ~zzji.
		state.zzlv = state.zzod | state.zzji;
		state.zznt = state.zzlv & ~state.zzji;
		state.zzom = state.zzmk | state.zznt;
		state.zzom = state.zzmu ^ state.zzom;
		// zzph is XOR-updated and read into zznt before it is narrowed to its zzmk bits. These
		// three steps must stay in this order.
		state.zzph = state.zznt ^ state.zzph;
		state.zznt = state.zzph & state.zzmk;
		state.zznt = state.zzji ^ state.zznt;
		state.zzph = state.zzph & state.zzmk;
		// zznl still holds zzji & zzod & ~zznk from the start of this group.
		state.zznl = state.zzlv ^ state.zznl;
		state.zzph = state.zznl ^ state.zzph;
		state.zzmh = state.zzlv ^ state.zzmh;
		state.zzmh = state.zzmh & ~state.zzmk;
		// zznl is recomputed only after its earlier value has been folded into zzph.
		state.zznl = state.zzji & ~state.zznk;
		state.zznl = state.zzod ^ state.zznl;
		state.zznl = state.zznl & ~state.zzmk;
		state.zznl = state.zzou ^ state.zznl;
		// zzou takes zzod & ~zzji, the same value zznt held before its zzph update. zzou's older
		// value was consumed earlier in this group.
		state.zzou = state.zzod & ~state.zzji;
		state.zzon = state.zzou ^ state.zzon;
		state.zzjr = state.zzon ^ state.zzjr;

		// zzon switches to zzou & ~zznk after its previous value was added into zzjr.
		state.zzon = state.zzou & ~state.zznk;
		state.zzon = state.zzlv ^ state.zzon;
		state.zzng = state.zzon ^ state.zzng;
		state.zzog = state.zzon ^ state.zzog;

		// zzou receives the same zzou & ~zznk value that zzon got above, but this copy continues
		// into zzpb.
		state.zzou = state.zzou & ~state.zznk;
		state.zzou = state.zzji ^ state.zzou;
		state.zzpb = state.zzou ^ state.zzpb;

		state.zzou = state.zzji ^ state.zznk;
		state.zzou = state.zzmk | state.zzou;
		state.zzou = state.zzow ^ state.zzou;

		// zzmp still holds the zzlj & ~zzov copy from the start of the method. Combining it with
		// zzoq, zzlb and zzmr completes the zzlo term before zzmp is reused.
		state.zzmp = state.zzoq ^ state.zzmp;
		state.zzmp = state.zzlb & state.zzmp;
		state.zzmp = state.zzmr ^ state.zzmp;
		state.zzlo = state.zzmp ^ state.zzlo;
		// (zznv ^ zzkd) & ~zzkl ^ zznv is a per-bit select: zznv where zzkl is 1 and zzkd where
		// zzkl is 0. For example, with zznv 1, zzkd 0 and zzkl 0: 1 & 1 = 1, and 1 ^ 1 = 0, which
		// is zzkd.
		state.zzmp = state.zznv ^ state.zzkd;
		state.zzmp = state.zzmp & ~state.zzkl;
		state.zzmp = state.zznv ^ state.zzmp;
		state.zzmp = state.zzjf | state.zzmp;
		// zznv becomes zzlh & ~zzkd only after the select above has read its previous value.
		state.zznv = state.zzlh & ~state.zzkd;
		state.zzlm = state.zznv ^ state.zzlm;
		state.zzlm = state.zzjf | state.zzlm;
		state.zzmr = state.zznv & state.zzkl;
		state.zzmr = state.zzpg ^ state.zzmr;
		state.zzmr = state.zzjf | state.zzmr;
		state.zzmr = state.zznv ^ state.zzmr;
		state.zzmr = state.zzjn & state.zzmr;
		state.zzmr = state.zzoi ^ state.zzmr;
		// The XOR with zzkg finishes zzmr, which then becomes the shared input for most of the
		// following splits with zzko, zzle and zzjc.
		state.zzmr = state.zzmr ^ state.zzkg;
		state.zzph = state.zzph & ~state.zzmr;
		state.zzph = state.zzog ^ state.zzph;
		state.zzog = state.zzmr & ~state.zzko;
		// zzoi is set before zzog changes, so it sees zzle & zzmr & ~zzko.
		state.zzoi = state.zzle & state.zzog;
		// XOR with zzle gives the bits that are in exactly one of zzog and zzle.
		state.zzog = state.zzog ^ state.zzle;
		state.zzjm = state.zzog ^ state.zzjm;
		state.zzpb = state.zzpb | state.zzmr;
		state.zzog = state.zzko | state.zzmr;
		state.zznv = state.zzle & ~state.zzog;
		state.zznv = state.zzmr ^ state.zznv;
		state.zznv = state.zznv & state.zzjc;
		// zzpg and zzoq split zzle by zzog, which now holds zzko | zzmr.
		state.zzpg = state.zzle & state.zzog;
		state.zzoq = state.zzle & ~state.zzog;
		state.zzow = state.zzjc & ~state.zzoq;
		state.zzow = state.zznx ^ state.zzow;
		// zznx is zzog & ~zzmr; since zzog is zzko | zzmr, this equals zzko & ~zzmr.
		state.zznx = state.zzog & ~state.zzmr;
		state.zzon = state.zzog ^ state.zzle;
		state.zzlv = state.zzjc | state.zzon;
		state.zzoa = state.zzog ^ state.zzoa;
		state.zznv = state.zzoa ^ state.zznv;
		// zzoa is reloaded with zzmr & zzko after its previous value, mixed with zzog, was added
		// into zznv.
		state.zzoa = state.zzmr & state.zzko;
		state.zzmu = state.zzjc | state.zzoa;
		state.zzmv = state.zzoa ^ state.zzle;
		state.zzmv = state.zzmv ^ state.zzjc;
		// zzmr & ~zzoa equals zzmr & ~zzko, and this value feeds zzoi, zzlt and zzot.
		state.zzoh = state.zzmr & ~state.zzoa;
		state.zzoi = state.zzoh ^ state.zzoi;
		state.zzlt = state.zzoh ^ state.zzlt;
		state.zzlt = state.zzjc | state.zzlt;
		state.zzlt = state.zzle ^ state.zzlt;
		state.zzot = state.zzoh ^ state.zzot;
		// zzoh holds the zzjc bits outside the new zzot and is not read again until after zzkw is
		// updated.
		state.zzoh = state.zzjc & ~state.zzot;
		// zznb = zzko ^ zzmr is used in four ways: it is added into zzpg, ANDed with zzle for zzoy
		// and for zzot, and finally ANDed with ~zzle to give its own new value.
		state.zznb = state.zzko ^ state.zzmr;
		state.zzpg = state.zznb ^ state.zzpg;
		state.zzpg = state.zzjc | state.zzpg;
		state.zzoy = state.zzle & state.zznb;
		state.zzoy = state.zzoa ^ state.zzoy;
		state.zzoy = state.zzoy & ~state.zzjc;
		state.zzoy = state.zzot ^ state.zzoy;
		state.zzot = state.zzle & state.zznb;
		state.zzot = state.zznx ^ state.zzot;
		state.zzot = state.zzjc & ~state.zzot;
		state.zznb = state.zzle & ~state.zznb;
		state.zznb = state.zzog ^ state.zznb;
		state.zznb = state.zzjc | state.zznb;
		state.zznb = state.zzoq ^ state.zznb;
		state.zzma = state.zzmr ^ state.zzma;
		state.zzpg = state.zzma ^ state.zzpg;

		state.zznw = state.zzma ^ state.zznw;
		// zznt, zzjr, zzll, zzng and zzmh are each first cleared or forced to 1 wherever zzmr is
		// set, and then take their final term.
		state.zznt = state.zzmr | state.zznt;
		state.zznt = state.zzln ^ state.zznt;
		state.zzln = state.zzjc & ~state.zzmr;
		state.zzln = state.zzoi ^ state.zzln;
		state.zzjr = state.zzjr & ~state.zzmr;
		state.zzjr = state.zzms ^ state.zzjr;
		state.zzll = state.zzll & ~state.zzmr;
		state.zzll = state.zzou ^ state.zzll;
		// (zzle & ~zzmr) ^ zzmr equals zzle | zzmr, because the two parts share no bits.
		state.zzou = state.zzle & ~state.zzmr;
		state.zzou = state.zzmr ^ state.zzou;
		state.zzot = state.zzou ^ state.zzot;
		state.zzou = state.zzjc | state.zzou;
		state.zzng = state.zzng & ~state.zzmr;
		state.zzng = state.zznl ^ state.zzng;
		state.zzmh = state.zzmr | state.zzmh;
		state.zzmh = state.zzom ^ state.zzmh;
		state.zzom = state.zzlw & ~state.zzkd;
		state.zzom = state.zzlg ^ state.zzom;
		// zzlg's own value is not read here; it is replaced outright and completed a few steps
		// below.
		state.zzlg = state.zzom & state.zzkl;
		state.zzls = state.zzom ^ state.zzls;
		state.zzom = state.zznd & ~state.zzkd;
		state.zzom = state.zzpd ^ state.zzom;
		state.zzlg = state.zzom ^ state.zzlg;
		state.zzlg = state.zzjf | state.zzlg;
		// zzlw is narrowed in place, XORed with zznd and masked by zzkl. It is combined with zznj
		// only after zznj has been rebuilt.
		state.zzlw = state.zzlw & ~state.zzkd;
		state.zzlw = state.zznd ^ state.zzlw;
		state.zzlw = state.zzlw & state.zzkl;
		// zzpd's entry value was read in the zzlq and zzom terms. It is now replaced by zzkd ^
		// zzlj, which feeds zzpf and zzmi.
		state.zzpd = state.zzkd ^ state.zzlj;
		state.zzpf = state.zzpd ^ state.zzpf;
		state.zzok = state.zzpf ^ state.zzok;
		state.zzmi = state.zzpd ^ state.zzmi;
		state.zznj = state.zzmi ^ state.zznj;
		state.zznj = state.zzkt & ~state.zznj;
		state.zznj = state.zzlo ^ state.zznj;
		// zzjk is XOR-updated, after which zznj is free and is reloaded with zzmn ^ (zzkd | zzlh).
		state.zzjk = state.zznj ^ state.zzjk;
		state.zznj = state.zzkd | state.zzlh;
		state.zznj = state.zzmn ^ state.zznj;
		state.zzlq = state.zznj ^ state.zzlq;
		state.zzlw = state.zznj ^ state.zzlw;
		state.zzlg = state.zzlw ^ state.zzlg;
		state.zzlw = state.zzkd | state.zzlh;
		state.zzlw = state.zzjv ^ state.zzlw;
		state.zzlw = state.zzlw & ~state.zzkl;
		state.zzlw = state.zzjf | state.zzlw;
		state.zzlw = state.zzlq ^ state.zzlw;
		state.zzlw = state.zzjn & ~state.zzlw;
		state.zzlq = state.zzkd | state.zznd;
		state.zzlq = state.zzkl & state.zzlq;
		state.zzlq = state.zzom ^ state.zzlq;
		state.zzmp = state.zzlq ^ state.zzmp;
		state.zzlz = state.zzmp ^ state.zzlz;
		// zzkc gets its new value here, and the following groups use both it and zzlz = zzks ^
		// zzkc.
		state.zzkc = state.zzlz ^ state.zzkc;
		state.zzlz = state.zzks ^ state.zzkc;
		state.zzmq = state.zzkc | state.zzmq;
		state.zzmq = state.zzlu ^ state.zzmq;
		// zzlu must read zzmq before the next line replaces it. The two then hold zzmq & ~zznq and
		// zznq & ~zzmq, which are the two disjoint halves of zzmq ^ zznq.
		state.zzlu = state.zzmq & ~state.zznq;
		state.zzmq = state.zznq & ~state.zzmq;
		state.zzni = state.zzni & ~state.zzkc;
		state.zzni = state.zznf ^ state.zzni;
		state.zzlu = state.zzni ^ state.zzlu;
		state.zzkh = state.zzlu ^ state.zzkh;
		state.zzmq = state.zzni ^ state.zzmq;
		state.zzos = state.zzmq ^ state.zzos;
		// zzoo and zzmg follow the same pattern as zzmq and zzlu did just above.
		state.zzoo = state.zzoo & ~state.zzkc;

		state.zzoo = state.zzmg ^ state.zzoo;
		state.zzmg = state.zzoo & ~state.zznq;
		state.zzoo = state.zznq & ~state.zzoo;
		state.zzmq = state.zzks & ~state.zzkc;
		// zzni and zzlu get the same value so that each can be extended separately later.
		state.zzni = state.zzmq & ~state.zzkk;
		state.zzlu = state.zzmq & ~state.zzkk;
		state.zznf = state.zzks & state.zzkc;
		state.zzmp = state.zzkc & ~state.zznf;
		state.zzlq = state.zzkk | state.zzmp;

		// (zzkc | zzks) & ~zzkc reduces to zzks & ~zzkc, the same value zzmq received a few lines
		// above.
		state.zzom = state.zzkc | state.zzks;
		state.zzom = state.zzom & ~state.zzkc;
		state.zznc = state.zzkc | state.zznc;
		state.zznc = state.zznp ^ state.zznc;
		state.zzmg = state.zznc ^ state.zzmg;
		// zzlj takes a new value only here, so every earlier read of zzlj in the method used its
		// value on entry.
		state.zzlj = state.zzmg ^ state.zzlj;
		state.zzoo = state.zznc ^ state.zzoo;
		state.zzkz = state.zzoo ^ state.zzkz;
		// zzoo switches to zzkc & ~zzks only after its previous value has been folded into zzkz.
		state.zzoo = state.zzkc & ~state.zzks;
		state.zznr = state.zzkd ^ state.zznr;
		state.zzlp = state.zznr ^ state.zzlp;
		state.zzlp = state.zzlp & ~state.zzkl;
		state.zzlp = state.zzov ^ state.zzlp;
		state.zzlp = state.zzkt & state.zzlp;
		state.zzlp = state.zzok ^ state.zzlp;
		// zzli is updated here, and the long run that follows splits zzjo, zzke and zzjw by it.
		state.zzli = state.zzlp ^ state.zzli;
		state.zzlp = state.zzke | state.zzli;
		// zzok, zzov, zzpf, zzoj and zzoi each start from zzjo & ~zzli and are later combined with
		// different terms.
		state.zzok = state.zzjo & ~state.zzli;
		state.zzov = state.zzjo & ~state.zzli;
		// zznr, zzpd and zznc each start from zzjo & zzli, which is the other part of zzjo.
		state.zznr = state.zzjo & state.zzli;
		state.zznr = state.zzke & ~state.zznr;
		state.zzoc = state.zzli ^ state.zzoc;
		state.zznc = state.zzli & ~state.zzjw;
		state.zzmg = state.zzjo & state.zznc;
		state.zznp = state.zzli & ~state.zznc;
		state.zznj = state.zzke & ~state.zznp;
		state.zzmn = state.zzjo & ~state.zznc;
		state.zzmn = state.zznc ^ state.zzmn;
		state.zzlo = state.zzli & state.zzjw;
		state.zzmi = state.zzlo ^ state.zzjo;
		state.zzlp = state.zzmi ^ state.zzlp;
		state.zzmi = state.zzmi & state.zzke;
		state.zzpd = state.zzjo & state.zzli;
		state.zzpf = state.zzjo & ~state.zzli;
		state.zzpf = state.zzpf & state.zzke;
		state.zzpf = state.zzoj ^ state.zzpf;
		state.zzpf = state.zzjg & ~state.zzpf;
		state.zzoj = state.zzjo & ~state.zzli;
		state.zzoj = state.zznc ^ state.zzoj;
		state.zznc = state.zzjo & state.zzli;
		state.zznc = state.zzlo ^ state.zznc;
		state.zznl = state.zznc & state.zzke;
		// (zznc & ~zzke) ^ zznc equals zznc & zzke, the same value held in zznl. It then continues
		// through zzjg and zzkm.
		state.zzms = state.zznc & ~state.zzke;
		state.zzms = state.zznc ^ state.zzms;
		state.zzms = state.zzjg & state.zzms;
		state.zzms = state.zzkm | state.zzms;
		state.zznc = state.zzjo & state.zzli;
		state.zzoi = state.zzjo & ~state.zzli;
		state.zzoi = state.zzlo ^ state.zzoi;
		state.zzoi = state.zzoi & state.zzke;
		state.zzoi = state.zzoc ^ state.zzoi;
		state.zzoi = state.zzjg & state.zzoi;
		// zzoc is reloaded with zzjw ^ zzli only after zzoi has read its previous value.
		state.zzoc = state.zzjw ^ state.zzli;
		state.zznc = state.zzoc ^ state.zznc;
		state.zznc = state.zznc & ~state.zzke;
		state.zznc = state.zzoj ^ state.zznc;
		state.zzlo = state.zzjo & ~state.zzoc;
		state.zzlo = state.zzlo & state.zzke;
		state.zzok = state.zzoc ^ state.zzok;
		state.zznl = state.zzok ^ state.zznl;
		state.zznl = state.zzjg & state.zznl;
		state.zznl = state.zzlp ^ state.zznl;
		state.zzmi = state.zzoc ^ state.zzmi;
		state.zzof = state.zzmi ^ state.zzof;
		state.zzmi = state.zzli & ~state.zznf;
		// zzoc is reused again, for zzjw & ~zzli, after zzok and zzmi have read the previous
		// value.
		state.zzoc = state.zzjw & ~state.zzli;
		state.zzlp = state.zzke & ~state.zzoc;
		state.zzlp = state.zzoj ^ state.zzlp;
		state.zzlp = state.zzjg & state.zzlp;
		state.zzov = state.zzoc ^ state.zzov;
		state.zzoj = state.zzke & ~state.zzov;
		state.zzoj = state.zznp ^ state.zzoj;
		state.zzlp = state.zzoj ^ state.zzlp;
		state.zzlp = state.zzlp & ~state.zzkm;
		state.zzlp = state.zznl ^ state.zzlp;
		// zzkx gets its new value here and later serves as a mask for many of the zzjd and zzjz
		// splits.
		state.zzkx = state.zzlp ^ state.zzkx;
		state.zzov = state.zzke & ~state.zzov;
		state.zzov = state.zzmn ^ state.zzov;
		state.zzpf = state.zzov ^ state.zzpf;
		// zzov's previous value, masked by zzke and combined with zzmn, has already been consumed
		// by zzpf, so the slot can take zzoc | zzli.
		state.zzov = state.zzoc | state.zzli;
		state.zzpd = state.zzov ^ state.zzpd;
		state.zznr = state.zzpd ^ state.zznr;
		state.zznr = state.zzjg & state.zznr;
		state.zznr = state.zznj ^ state.zznr;
		state.zznr = state.zznr | state.zzkm;
		state.zznr = state.zzof ^ state.zznr;
		// zznr is finished by the XOR with zzkb and is later read against zzlh and zzjf.
		state.zznr = state.zznr ^ state.zzkb;
		state.zzmg = state.zzov ^ state.zzmg;
		state.zzlo = state.zzmg ^ state.zzlo;
		state.zzoi = state.zzlo ^ state.zzoi;
		state.zzoi = state.zzoi & ~state.zzkm;
		state.zzoi = state.zzpf ^ state.zzoi;
		// zzlb changes only here, so earlier reads of zzlb saw its value on entry and later reads
		// see this one.
		state.zzlb = state.zzoi ^ state.zzlb;
		state.zzoi = state.zzjo & state.zzoc;
		state.zzoi = state.zzoc ^ state.zzoi;
		state.zzoi = state.zzjg & ~state.zzoi;
		state.zzoi = state.zznc ^ state.zzoi;
		state.zzms = state.zzoi ^ state.zzms;
		// zzkf is updated here and later split against zzjp and zziz.
		state.zzkf = state.zzms ^ state.zzkf;
		state.zznd = state.zznd & ~state.zzkd;
		state.zznd = state.zzlh ^ state.zznd;
		state.zznd = state.zznd & state.zzkl;
		state.zznd = state.zzjf | state.zznd;
		state.zznd = state.zzls ^ state.zznd;

		state.zzlw = state.zznd ^ state.zzlw;
		// zzlc is updated and immediately used as a mask: zzkv loses its zzlc bits, and zzmm
		// becomes the zzlc bits outside its old value.
		state.zzlc = state.zzlw ^ state.zzlc;
		state.zzkv = state.zzkv & ~state.zzlc;
		state.zzmm = state.zzlc & ~state.zzmm;
		state.zzlw = state.zzkd | state.zzlh;

		// zzlw becomes the zzkl bits outside zzkd | zzlh. It is added into zzlm before zzlm is
		// gated by zzjn.
		state.zzlw = state.zzkl & ~state.zzlw;
		state.zzlm = state.zzlw ^ state.zzlm;
		state.zzlm = state.zzjn & state.zzlm;
		state.zzlm = state.zzlg ^ state.zzlm;
		// zzky is updated here and, together with zzje, zzka and zznq, is the main input for the
		// following block of terms.
		state.zzky = state.zzlm ^ state.zzky;
		state.zzol = state.zzky ^ state.zzol;
		state.zzlm = state.zzje | state.zzky;
		// zzlg and zzlm both start from zzka | zzje | zzky, and zzlg additionally ORs in zznq.
		state.zzlg = state.zzka | state.zzlm;
		state.zzlg = state.zznq | state.zzlg;
		state.zzlm = state.zzka | state.zzlm;
		state.zzlw = state.zzky & ~state.zzje;
		state.zznd = state.zzlw & ~state.zzka;
		state.zzls = state.zzlw & ~state.zznq;
		state.zzms = state.zzlw ^ state.zzka;
		state.zzms = state.zzms ^ state.zznq;
		// zzlw is zzky & ~zzje, so zzky & ~zzlw leaves zzky & zzje.
		state.zzoi = state.zzky & ~state.zzlw;
		state.zznc = state.zznq | state.zzoi;
		state.zznc = state.zzky ^ state.zznc;
		state.zzoc = state.zzoi ^ state.zzka;
		state.zzoc = state.zzoc & ~state.zznq;
		state.zzoc = state.zzpa ^ state.zzoc;
		state.zzlm = state.zzoi ^ state.zzlm;
		state.zzlm = state.zzlm & ~state.zznq;
		state.zzlm = state.zzky ^ state.zzlm;
		state.zzoi = state.zzlw & ~state.zzka;
		// zzpa's old value was read into zznz and zzoc earlier, so the slot can take zzka | zzlw.
		state.zzpa = state.zzka | state.zzlw;
		state.zzlx = state.zzpa ^ state.zzlx;
		state.zzpa = state.zzky & ~state.zzka;
		state.zzpf = state.zzky & state.zzje;
		// zzlo = zzje ^ zzky and its zzka-cleared form appear in several of the following terms.
		state.zzlo = state.zzje ^ state.zzky;
		state.zzmg = state.zzlo & ~state.zzka;
		state.zzmg = state.zzpf ^ state.zzmg;
		state.zzpe = state.zzmg ^ state.zzpe;
		state.zzmg = state.zzlo & ~state.zzka;
		state.zzmg = state.zzlw ^ state.zzmg;
		state.zzpa = state.zzlo ^ state.zzpa;
		state.zzpa = state.zznq | state.zzpa;
		state.zzlw = state.zzje & ~state.zzky;
		state.zzpf = state.zzka | state.zzlw;
		state.zzpf = state.zzlo ^ state.zzpf;
		state.zzpa = state.zzpf ^ state.zzpa;
		state.zzpf = state.zzka | state.zzlw;
		state.zzpf = state.zzje ^ state.zzpf;
		state.zzov = state.zznq | state.zzpf;
		state.zzls = state.zzpf ^ state.zzls;
		// zzlw now holds zzje & ~zzky, so zzlw | zzky equals zzje | zzky.
		state.zzpf = state.zzlw | state.zzky;
		// The same zzpf & ~zzka value is computed three times because each copy is combined
		// differently: into zznz and zzlg, into zzov, and into zzof.
		state.zzof = state.zzpf & ~state.zzka;
		state.zznz = state.zzof ^ state.zznz;
		state.zzlg = state.zzof ^ state.zzlg;
		state.zzof = state.zzpf & ~state.zzka;
		state.zzof = state.zzky ^ state.zzof;
		state.zzov = state.zzof ^ state.zzov;
		state.zzof = state.zzpf & ~state.zzka;
		state.zzof = state.zzlo ^ state.zzof;
		state.zzof = state.zznq | state.zzof;
		state.zzoi = state.zzpf ^ state.zzoi;
		state.zzof = state.zzoi ^ state.zzof;
		state.zzoi = state.zzlw & ~state.zzka;
		state.zzoi = state.zzlo ^ state.zzoi;
		state.zzoi = state.zznq | state.zzoi;
		state.zzoi = state.zzol ^ state.zzoi;
		state.zznd = state.zzlw ^ state.zznd;
		state.zznd = state.zznd ^ state.zznq;
		// The first two steps here read the old contents of the very slots they overwrite, zzja
		// and zzjy, before the chain reaches zzmb.
		state.zzja = state.zzjq & ~state.zzja;
		state.zzjy = state.zzja & ~state.zzjy;
		state.zzjy = state.zzkg & ~state.zzjy;
		state.zzmb = state.zzjy ^ state.zzmb;
		state.zzmb = state.zzmb | state.zzlk;
		state.zzmb = state.zzmy ^ state.zzmb;
		// zzjl is updated here, and the lines after it combine zzjl with zzmw, zzjd, zznh, zzop,
		// zzjt, zzmz and zzny.
		state.zzjl = state.zzmb ^ state.zzjl;
		state.zzmb = state.zzjl & ~state.zzmw;
		state.zzmb = state.zzmb & ~state.zzkj;
		state.zzmy = state.zzjl & state.zzjd;
		state.zzmy = state.zzjt ^ state.zzmy;
		state.zzjy = state.zzjd ^ state.zzjl;
		state.zzkg = state.zzjl & ~state.zznh;
		state.zzkg = state.zznh ^ state.zzkg;
		state.zzkg = state.zzkg | state.zzkj;
		state.zzja = state.zzjl & state.zzjd;
		state.zzja = state.zzlr ^ state.zzja;
		// zzlr is reused only after zzja has read its value. zzjq is built from the new zzlr
		// before zzlr itself is extended.
		state.zzlr = state.zzjl & ~state.zzop;
		state.zzlr = state.zznh ^ state.zzlr;
		state.zzjq = state.zzlr | state.zzkj;
		state.zzjq = state.zzjy ^ state.zzjq;
		state.zzlr = state.zzlr | state.zzkj;
		state.zzlr = state.zzja ^ state.zzlr;
		state.zzlr = state.zzkb | state.zzlr;
		state.zzja = state.zzjl & ~state.zzjt;
		state.zzja = state.zzmt ^ state.zzja;
		state.zzkg = state.zzja ^ state.zzkg;
		state.zzmz = state.zzjl & state.zzmz;
		state.zzmz = state.zzkj | state.zzmz;
		state.zzja = state.zzjl & ~state.zzjd;
		state.zzja = state.zzop ^ state.zzja;
		state.zzmz = state.zzja ^ state.zzmz;
		state.zzlr = state.zzmz ^ state.zzlr;
		// zzjl & ~zzny reads the old zzny before replacing it.
		state.zzny = state.zzjl & ~state.zzny;
		state.zzny = state.zzmw ^ state.zzny;
		state.zzmb = state.zzny ^ state.zzmb;
		state.zzny = state.zzjl & ~state.zzop;
		state.zzny = state.zzny & ~state.zzkj;
		state.zzny = state.zzmy ^ state.zzny;
		state.zzny = state.zzny & ~state.zzkb;
		state.zzny = state.zzjq ^ state.zzny;
		// zzop is rewritten to zzjl & zzop only after the two earlier zzjl & ~zzop reads.
		state.zzop = state.zzjl & state.zzop;
		state.zzop = state.zznh ^ state.zzop;
		state.zzly = state.zzop ^ state.zzly;
		state.zzly = state.zzkb | state.zzly;
		state.zzly = state.zzkg ^ state.zzly;
		state.zzkg = state.zzlf & ~state.zzly;
		state.zzkg = state.zzlr ^ state.zzkg;
		// zzlk changes here and, together with zzke, zzkm and zzlc, is the split key for the next
		// few groups.
		state.zzlk = state.zzkg ^ state.zzlk;
		state.zzkg = state.zzke & ~state.zzlk;
		state.zznh = state.zzkm & ~state.zzkg;
		state.zzjq = state.zzkg ^ state.zzkm;
		state.zzjq = state.zzjq & ~state.zzlc;
		state.zzmy = state.zzkm & state.zzkg;
		state.zzmy = state.zzmy & ~state.zzlc;
		state.zzmy = state.zzkg ^ state.zzmy;
		state.zzmw = state.zzke & ~state.zzkg;
		state.zzmz = state.zzkm & ~state.zzmw;
		state.zzmz = state.zzmw ^ state.zzmz;
		state.zzmw = state.zzkm & ~state.zzmw;
		state.zzmw = state.zzlc | state.zzmw;
		state.zzja = state.zzkm & ~state.zzkg;
		state.zzmt = state.zzlk ^ state.zzke;
		state.zzjy = state.zzkm & state.zzmt;
		state.zzjy = state.zzkg ^ state.zzjy;
		state.zzol = state.zzkm & state.zzmt;
		state.zzlo = state.zzmt ^ state.zzkm;
		state.zzlo = state.zzlo & ~state.zzlc;
		state.zznh = state.zzmt ^ state.zznh;
		state.zzmw = state.zznh ^ state.zzmw;
		state.zzmt = state.zzkm & ~state.zzmt;
		state.zzmt = state.zzkg ^ state.zzmt;
		state.zzkv = state.zzmt ^ state.zzkv;
		// zzkv, which was already cleared by ~zzlc, is XORed with zzmt and then keeps only the
		// zzku bits where that XOR is 0.
		state.zzkv = state.zzku & ~state.zzkv;
		state.zzmt = state.zzlk & state.zzke;
		state.zzmt = state.zzkm & state.zzmt;
		state.zzmt = state.zzke ^ state.zzmt;
		state.zzmt = state.zzlc | state.zzmt;
		state.zzkg = state.zzkm & ~state.zzlk;
		state.zzmt = state.zzkg ^ state.zzmt;
		state.zznt = state.zzlk & ~state.zznt;
		state.zznt = state.zzll ^ state.zznt;
		state.zzjl = state.zznt ^ state.zzjl;
		state.zzph = state.zzph & ~state.zzlk;
		state.zzph = state.zzmh ^ state.zzph;
		// This is zzkd's second XOR update in the method; it follows the one near the start.
		state.zzkd = state.zzph ^ state.zzkd;
		state.zzph = state.zzlk | state.zzke;
		state.zznn = state.zzph ^ state.zznn;
		state.zznt = state.zzlc & ~state.zznn;
		state.zznt = state.zzmz ^ state.zznt;
		state.zznt = state.zzku & ~state.zznt;
		state.zznn = state.zzlc | state.zznn;
		state.zzll = state.zzlc & ~state.zzph;
		state.zzll = state.zznh ^ state.zzll;
		state.zzll = state.zzku & state.zzll;
		state.zznh = state.zzkm & state.zzlk;
		state.zzng = state.zzlk & ~state.zzng;

		state.zzng = state.zzmh ^ state.zzng;
		// zzjz is updated and paired with zzkh. zznj = zzjz | (zzkh & ~zzjz) equals zzjz | zzkh,
		// which is the same value stored in zzmn.
		state.zzjz = state.zzng ^ state.zzjz;
		state.zzng = state.zzkx & state.zzjz;
		state.zzmh = state.zzkh ^ state.zzjz;
		state.zzkg = state.zzkh & state.zzjz;
		state.zzpf = state.zzkh & ~state.zzjz;
		state.zznj = state.zzjz | state.zzpf;
		state.zzpd = state.zzjz & ~state.zzkh;
		state.zzmn = state.zzjz | state.zzkh;
		// (zzkm & ~zzlk) ^ zzlk equals zzkm | zzlk.
		state.zzlp = state.zzkm & ~state.zzlk;
		state.zzlp = state.zzlk ^ state.zzlp;
		state.zznl = state.zzlp & ~state.zzlc;
		state.zzpb = state.zzlk & state.zzpb;
		state.zzpb = state.zzjr ^ state.zzpb;
		state.zzkn = state.zzpb ^ state.zzkn;
		state.zzns = state.zzlk ^ state.zzns;
		state.zzmm = state.zzns ^ state.zzmm;
		state.zzlo = state.zzns ^ state.zzlo;
		state.zzlo = state.zzku & state.zzlo;
		state.zzlo = state.zzmm ^ state.zzlo;
		// zzmm is reloaded with zzlk & ~zzke and serves as the base for zzol, zznu, zznh, zzja and
		// later zzmm itself.
		state.zzmm = state.zzlk & ~state.zzke;
		state.zzol = state.zzmm ^ state.zzol;
		state.zzjq = state.zzol ^ state.zzjq;
		state.zzkv = state.zzjq ^ state.zzkv;
		state.zznu = state.zzmm ^ state.zznu;
		state.zznu = state.zznu & ~state.zzlc;
		state.zznu = state.zzjy ^ state.zznu;
		state.zznu = state.zzku & state.zznu;
		state.zznu = state.zzmy ^ state.zznu;
		state.zznu = state.zzmk | state.zznu;
		state.zznh = state.zzmm ^ state.zznh;
		state.zznh = state.zzku & ~state.zznh;
		state.zznh = state.zzmw ^ state.zznh;
		state.zznu = state.zznh ^ state.zznu;
		state.zzjh = state.zznu ^ state.zzjh;
		// (zzkm & zzmm) ^ zzmm equals zzmm & ~zzkm; zznu is reused for this only after its
		// previous value went into zzjh.
		state.zznu = state.zzkm & state.zzmm;
		state.zznu = state.zzmm ^ state.zznu;
		state.zznu = state.zznu & ~state.zzlc;
		state.zznu = state.zzph ^ state.zznu;
		state.zznt = state.zznu ^ state.zznt;
		state.zznt = state.zznt & ~state.zzmk;
		state.zznt = state.zzkv ^ state.zznt;
		state.zznt = state.zznt ^ state.zzlf;
		state.zzja = state.zzmm ^ state.zzja;
		state.zznl = state.zzja ^ state.zznl;
		state.zzll = state.zznl ^ state.zzll;
		state.zzmm = state.zzke | state.zzmm;
		state.zznl = state.zzmm ^ state.zzkm;
		state.zznl = state.zznl & ~state.zzlc;
		state.zznl = state.zzlp ^ state.zznl;
		state.zznl = state.zzku & ~state.zznl;
		state.zznl = state.zzmt ^ state.zznl;
		state.zznl = state.zzmk | state.zznl;
		state.zznl = state.zzlo ^ state.zznl;
		// zzlh changes only here, after every earlier read. Right after, (zzkd | zzlh) ^ zzlh
		// gives zzkd & ~zzlh for zznl.
		state.zzlh = state.zznl ^ state.zzlh;
		state.zznl = state.zzkd | state.zzlh;
		state.zznl = state.zzlh ^ state.zznl;
		// zzlo, zzlp and zzkv all start from zzlh & ~zzkd and are then combined in different
		// places.
		state.zzlo = state.zzlh & ~state.zzkd;
		state.zzmt = state.zzlh & ~state.zznr;
		state.zzlp = state.zzlh & ~state.zzkd;
		state.zzja = state.zzkd | state.zzlh;
		state.zzkv = state.zzlh & ~state.zzkd;
		state.zzmm = state.zzkm & state.zzmm;
		state.zzmm = state.zzph ^ state.zzmm;
		state.zznn = state.zzmm ^ state.zznn;
		state.zznn = state.zzku & state.zznn;
		state.zzmm = state.zzlc | state.zzmm;
		state.zzmm = state.zzmz ^ state.zzmm;
		state.zznn = state.zzmm ^ state.zznn;
		state.zznn = state.zznn & ~state.zzmk;
		state.zznn = state.zzll ^ state.zznn;
		state.zzjj = state.zznn ^ state.zzjj;
		state.zzly = state.zzly & ~state.zzlf;
		state.zzly = state.zzlr ^ state.zzly;
		// zzla is updated and becomes the split key for the next long run, together with zzkc,
		// zzks, zzkk and zzli.
		state.zzla = state.zzly ^ state.zzla;
		state.zzly = state.zzkc ^ state.zzla;
		state.zzly = state.zzly & ~state.zzkk;
		state.zzlr = state.zzla & state.zznf;
		state.zzlr = state.zzlr & ~state.zzkk;

		state.zznn = state.zzla & state.zzoo;
		state.zznn = state.zzlz ^ state.zznn;
		state.zznn = state.zznn & ~state.zzkk;
		// (zzla & zzlz) ^ zzlz equals zzlz & ~zzla.
		state.zzll = state.zzla & state.zzlz;
		state.zzll = state.zzlz ^ state.zzll;
		state.zzmm = state.zzla & ~state.zzkc;
		state.zzmm = state.zzmm & state.zzkk;
		state.zzmz = state.zzla & ~state.zzks;
		state.zzni = state.zzmz ^ state.zzni;
		state.zzni = state.zzli & state.zzni;
		state.zzmz = state.zzla & ~state.zzks;
		state.zzmz = state.zzmp ^ state.zzmz;
		state.zznn = state.zzmz ^ state.zznn;
		state.zzni = state.zznn ^ state.zzni;

		state.zzni = state.zzni | state.zzjg;

		state.zznn = state.zzmq ^ state.zzla;
		state.zznn = state.zznn ^ state.zzkk;
		state.zzmz = state.zzla & ~state.zzkc;
		// (zzla & ~zzkc) ^ zzkc equals zzla | zzkc, because the two parts share no bits.
		state.zzmz = state.zzkc ^ state.zzmz;
		state.zzph = state.zzmz & ~state.zzkk;
		state.zzph = state.zzlz ^ state.zzph;
		state.zzmz = state.zzkk | state.zzmz;
		state.zzmz = state.zzla ^ state.zzmz;
		state.zzmz = state.zzli & state.zzmz;
		state.zzmz = state.zzph ^ state.zzmz;
		state.zzni = state.zzmz ^ state.zzni;
		// zzjb is updated here and then split against zzos, zzpf, zzmh and zzpd.
		state.zzjb = state.zzni ^ state.zzjb;
		// zzni, zzmz and zznu start equal to zzjb & ~zzos. The XOR with zzjb then turns zznu into
		// zzjb & zzos.
		state.zzni = state.zzjb & ~state.zzos;
		state.zzmz = state.zzjb & ~state.zzos;
		state.zzph = state.zzpf & state.zzjb;
		state.zzph = state.zzjj | state.zzph;
		state.zznu = state.zzjb & ~state.zzos;
		state.zznu = state.zzjb ^ state.zznu;
		state.zznh = state.zzmh & ~state.zzjb;
		state.zzmw = state.zzjb & ~state.zzpd;
		state.zzmw = state.zzmw & ~state.zzjj;
		state.zzmy = state.zzla & ~state.zzkc;
		state.zzmy = state.zznf ^ state.zzmy;
		state.zzlu = state.zzmy ^ state.zzlu;
		state.zzlu = state.zzli & state.zzlu;
		state.zzmy = state.zzla & state.zznf;
		state.zzmy = state.zzlz ^ state.zzmy;
		state.zzjy = state.zzla & state.zzks;
		state.zzmm = state.zzjy ^ state.zzmm;
		state.zzmm = state.zzli & state.zzmm;
		state.zzmm = state.zzlr ^ state.zzmm;
		state.zzmm = state.zzjg | state.zzmm;
		state.zzjy = state.zzkk | state.zzjy;
		state.zzjy = state.zzll ^ state.zzjy;
		state.zzlu = state.zzjy ^ state.zzlu;
		state.zzmq = state.zzla & state.zzmq;
		state.zzmq = state.zzkc ^ state.zzmq;
		state.zzlq = state.zzmq ^ state.zzlq;
		state.zzlq = state.zzli & ~state.zzlq;
		state.zzoo = state.zzoo ^ state.zzla;
		state.zzmq = state.zzla & ~state.zznf;
		state.zzmq = state.zzom ^ state.zzmq;
		state.zzmq = state.zzkk & ~state.zzmq;
		state.zzmq = state.zzmy ^ state.zzmq;
		state.zzmi = state.zzmq ^ state.zzmi;
		state.zzmm = state.zzmi ^ state.zzmm;
		// zzjd is updated and then split against zzjz and zzkx to fill a large set of slots.
		state.zzjd = state.zzmm ^ state.zzjd;
		state.zzmm = state.zzjl & state.zzjd;
		state.zzmi = state.zzjd & state.zzjz;
		state.zzmq = state.zzkx & state.zzmi;
		state.zzng = state.zzmi ^ state.zzng;
		state.zzom = state.zzjd & ~state.zzjz;
		// zzom is zzjd & ~zzjz, so zzjd & ~zzom is zzjd & zzjz, the same value as zzmi.
		state.zzjy = state.zzjd & ~state.zzom;
		state.zzll = state.zzkx & ~state.zzjy;
		state.zzlr = state.zzkx & ~state.zzom;
		// zzjq, zzol, zzns and zzpb all start from the same zzkx & zzom value.
		state.zzjq = state.zzkx & state.zzom;
		state.zzol = state.zzkx & state.zzom;
		state.zzns = state.zzkx & state.zzom;
		state.zzns = state.zzjz ^ state.zzns;
		state.zzmq = state.zzom ^ state.zzmq;
		state.zzpb = state.zzkx & state.zzom;
		// zzom is overwritten only after the four copies above have taken its previous value.
		state.zzom = state.zzkx & ~state.zzom;
		state.zzom = state.zzjz ^ state.zzom;
		state.zzjr = state.zzkx & ~state.zzjd;
		state.zzjr = state.zzjd ^ state.zzjr;
		state.zzoj = state.zzjz ^ state.zzjd;
		state.zzlr = state.zzoj ^ state.zzlr;
		state.zznp = state.zzkx & ~state.zzoj;
		state.zznp = state.zzmi ^ state.zznp;
		state.zzmi = state.zzkx & state.zzoj;
		state.zzmi = state.zzjy ^ state.zzmi;
		// zzjy is reused as zzjz | zzjd after its earlier value went into zzll and zzmi.
		state.zzjy = state.zzjz | state.zzjd;
		state.zzpb = state.zzjy ^ state.zzpb;
		state.zzll = state.zzjy ^ state.zzll;
		state.zzok = state.zzkx & ~state.zzjd;
		state.zzok = state.zzoj ^ state.zzok;
		state.zzma = state.zzkx & ~state.zzjd;
		state.zzma = state.zzjy ^ state.zzma;
		// zzjy is reused again, as zzjz & ~zzjd, so zzog = zzjy | zzjd then equals zzjz | zzjd.
		state.zzjy = state.zzjz & ~state.zzjd;
		state.zzoq = state.zzkx & state.zzjy;
		state.zzol = state.zzjy ^ state.zzol;
		state.zzog = state.zzjy | state.zzjd;
		state.zznx = state.zzkx & state.zzog;
		state.zznx = state.zzoj ^ state.zznx;
		state.zzoa = state.zzkx & state.zzog;
		state.zzoa = state.zzjz ^ state.zzoa;
		state.zzox = state.zzla & ~state.zzmp;
		state.zzox = state.zzlz ^ state.zzox;
		state.zzox = state.zzkk | state.zzox;
		state.zzox = state.zzmy ^ state.zzox;

		state.zzlq = state.zzox ^ state.zzlq;
		state.zzlq = state.zzlq & ~state.zzjg;
		state.zzlq = state.zzlu ^ state.zzlq;
		// zzjp is updated and split against zzkf. (zzjp & ~zzkf) ^ zzkf is their union, so zzlq
		// becomes zzkf | zzjp.
		state.zzjp = state.zzlq ^ state.zzjp;
		state.zzlq = state.zzjp & ~state.zzkf;
		state.zzlq = state.zzkf ^ state.zzlq;
		state.zzlu = state.zzjp & ~state.zzkf;
		state.zzox = state.zzkf ^ state.zzjp;
		state.zzmy = state.zzjp & state.zzkf;

		state.zzmp = state.zzla & ~state.zzmp;
		state.zzmp = state.zznf ^ state.zzmp;
		state.zzly = state.zzmp ^ state.zzly;
		state.zzmp = state.zzli & ~state.zzly;
		state.zzmp = state.zznn ^ state.zzmp;
		state.zzly = state.zzli & state.zzly;
		state.zznn = state.zzks ^ state.zzla;
		state.zznn = state.zznn & ~state.zzkk;
		state.zznn = state.zzoo ^ state.zznn;
		state.zzly = state.zznn ^ state.zzly;
		state.zzly = state.zzly & ~state.zzjg;
		state.zzly = state.zzmp ^ state.zzly;
		// zzjv is updated and split against zzlh and zzkd in the next group.
		state.zzjv = state.zzly ^ state.zzjv;
		state.zzly = state.zzlh | state.zzjv;
		state.zzkv = state.zzly ^ state.zzkv;
		state.zzmp = state.zzly & ~state.zzlh;
		state.zzmp = state.zzkd | state.zzmp;
		state.zznn = state.zzjv & state.zzlh;
		state.zzoo = state.zzkd | state.zznn;
		state.zzoo = state.zzly ^ state.zzoo;
		state.zznf = state.zzkd | state.zznn;
		state.zzlz = state.zzlh & ~state.zznn;
		state.zzob = state.zzlz ^ state.zzkd;
		state.zzlp = state.zzjv ^ state.zzlp;
		state.zzmd = state.zzjv ^ state.zzlh;
		state.zzmc = state.zzkd | state.zzmd;
		state.zzmc = state.zznn ^ state.zzmc;
		state.zzmx = state.zzmd & ~state.zzkd;
		state.zzmx = state.zzly ^ state.zzmx;
		// zzly is reused for zzjv & ~zzlh after its zzlh | zzjv value has fed zzkv, zzmp and zzoo.
		state.zzly = state.zzjv & ~state.zzlh;
		state.zznf = state.zzly ^ state.zznf;
		state.zzld = state.zzly & ~state.zzkd;
		state.zzld = state.zzlh ^ state.zzld;
		// zzld, zzno and zzly all start from zzly & ~zzkd. zzno keeps this value, while zzld and
		// zzly each XOR in another field.
		state.zzno = state.zzly & ~state.zzkd;
		state.zzly = state.zzly & ~state.zzkd;
		state.zzly = state.zzmd ^ state.zzly;
		state.zzmj = state.zzop ^ state.zzmj;
		state.zzmj = state.zzkb | state.zzmj;
		state.zzmj = state.zzmb ^ state.zzmj;
		state.zzmb = state.zzlf & ~state.zzmj;
		state.zzmb = state.zzny ^ state.zzmb;
		// zzkw is updated and then used as an OR or AND-NOT mask on several values built in the
		// zzmr section.
		state.zzkw = state.zzmb ^ state.zzkw;
		state.zzoh = state.zzkw | state.zzoh;
		state.zzoh = state.zzmu ^ state.zzoh;
		state.zzoh = state.zzod | state.zzoh;
		state.zzlt = state.zzkw | state.zzlt;
		state.zzlt = state.zznw ^ state.zzlt;
		state.zzot = state.zzkw | state.zzot;
		state.zzot = state.zzln ^ state.zzot;
		state.zzot = state.zzot & ~state.zzod;
		state.zzon = state.zzon & ~state.zzkw;
		state.zzon = state.zzmv ^ state.zzon;
		state.zzlv = state.zzkw | state.zzlv;
		state.zzlv = state.zznb ^ state.zzlv;
		state.zzlv = state.zzod | state.zzlv;
		state.zzlv = state.zzon ^ state.zzlv;
		// zzjn changes only here, after every earlier read that used it as a gate.
		state.zzjn = state.zzlv ^ state.zzjn;
		state.zzlv = state.zzjn | state.zzkd;
		state.zzon = state.zzja & ~state.zzjn;
		state.zzoy = state.zzkw | state.zzoy;
		state.zzoy = state.zzpg ^ state.zzoy;
		state.zzoh = state.zzoy ^ state.zzoh;
		// zziz changes only here. zzoy, zzpg, zzln, zznw and zzmu all start from zzlb & ~zziz,
		// while zznb and zzmv start from zzlb & zziz.
		state.zziz = state.zzoh ^ state.zziz;
		state.zzoh = state.zzkf & ~state.zziz;
		state.zzoh = state.zzjh & ~state.zzoh;
		state.zzoy = state.zzlb & ~state.zziz;
		state.zzpg = state.zzlb & ~state.zziz;
		state.zznb = state.zzlb & state.zziz;
		state.zzmv = state.zzlb & state.zziz;
		state.zzmv = state.zzkd & ~state.zzmv;
		state.zzln = state.zzlb & ~state.zziz;
		state.zzlu = state.zziz & state.zzlu;
		state.zzox = state.zzox & ~state.zziz;
		state.zznw = state.zzlb & ~state.zziz;
		state.zznw = state.zznw & state.zzkd;
		state.zzmu = state.zzlb & ~state.zziz;
		state.zzjm = state.zzjm & ~state.zzkw;

		state.zzjm = state.zzow ^ state.zzjm;
		state.zzjm = state.zzod | state.zzjm;
		state.zzjm = state.zzlt ^ state.zzjm;
		state.zzkj = state.zzjm ^ state.zzkj;
		state.zzou = state.zzou & ~state.zzkw;
		state.zzou = state.zznv ^ state.zzou;
		state.zzot = state.zzou ^ state.zzot;
		// zzna changes only here and is then split against zzpd, zzkh, zznj, zzmn, zzmh and zzjz,
		// with zzjb and zzjj as further masks.
		state.zzna = state.zzot ^ state.zzna;
		state.zzot = state.zzna & state.zzpd;
		state.zzot = state.zzot & ~state.zzjb;
		state.zzou = state.zzpd ^ state.zzna;
		state.zzou = state.zzjb | state.zzou;
		state.zznv = state.zzna & state.zzkh;
		state.zznv = state.zzkg ^ state.zznv;
		state.zzkg = state.zznv & ~state.zzjb;
		state.zzjm = state.zzna & state.zznj;
		state.zzjm = state.zzjb | state.zzjm;
		state.zzlt = state.zzna & ~state.zzmn;
		state.zzlt = state.zzmh ^ state.zzlt;
		state.zznh = state.zzlt ^ state.zznh;
		state.zznh = state.zznh & ~state.zzjj;
		state.zznh = state.zzot ^ state.zznh;

		state.zzot = state.zzna & ~state.zzkh;
		state.zzot = state.zzmh ^ state.zzot;
		state.zzjm = state.zzot ^ state.zzjm;
		// (zzna & zzkh) ^ zzkh equals zzkh & ~zzna.
		state.zzot = state.zzna & state.zzkh;
		state.zzot = state.zzkh ^ state.zzot;
		state.zzot = state.zzjb | state.zzot;
		state.zzpf = state.zzna & state.zzpf;
		state.zzou = state.zzpf ^ state.zzou;
		state.zzou = state.zzou | state.zzjj;
		state.zzpf = state.zzna & state.zzkh;
		state.zzpf = state.zzpd ^ state.zzpf;
		state.zzpf = state.zzpf & ~state.zzjb;
		state.zzpf = state.zznv ^ state.zzpf;
		state.zzpf = state.zzpf & ~state.zzjj;
		state.zzpf = state.zzjm ^ state.zzpf;
		state.zzjm = state.zzjb | state.zzna;
		state.zzjm = state.zzjj & state.zzjm;
		state.zznv = state.zzna & ~state.zzmh;
		state.zznv = state.zzkh ^ state.zznv;
		state.zzow = state.zzjb | state.zznv;
		state.zzmb = state.zzna & ~state.zzkh;
		state.zzmb = state.zzjb | state.zzmb;
		state.zzmb = state.zznv ^ state.zzmb;
		state.zzmn = state.zzna & ~state.zzmn;
		state.zzmn = state.zzpd ^ state.zzmn;
		state.zznv = state.zzna & state.zzpd;
		state.zznv = state.zzjz ^ state.zznv;
		state.zznv = state.zzjb | state.zznv;
		state.zznv = state.zzlt ^ state.zznv;
		state.zzmw = state.zznv ^ state.zzmw;
		state.zznv = state.zzna & ~state.zzjz;
		state.zznv = state.zzmh ^ state.zznv;
		state.zzot = state.zznv ^ state.zzot;
		state.zzjm = state.zzot ^ state.zzjm;
		state.zzot = state.zzjj | state.zzot;
		state.zzot = state.zzmb ^ state.zzot;
		state.zzkg = state.zznv ^ state.zzkg;
		state.zzkg = state.zzkg | state.zzjj;
		state.zzkg = state.zzmn ^ state.zzkg;
		state.zzmn = state.zzna & ~state.zzpd;
		state.zzmn = state.zzkh ^ state.zzmn;
		state.zzmn = state.zzmn & ~state.zzjb;
		state.zzou = state.zzmn ^ state.zzou;
		state.zznj = state.zzna & state.zznj;
		state.zznj = state.zzpd ^ state.zznj;
		state.zzow = state.zznj ^ state.zzow;
		state.zzph = state.zzow ^ state.zzph;
		// zzmj & ~zzlf reads the old zzlf before replacing it.
		state.zzlf = state.zzmj & ~state.zzlf;
		state.zzlf = state.zzny ^ state.zzlf;
		// zzki is updated here and, together with zzjs, zzka, zzle and zzjc, is the split key for
		// the rest of the method.
		state.zzki = state.zzlf ^ state.zzki;
		state.zzpe = state.zzki | state.zzpe;
		state.zzpe = state.zzoc ^ state.zzpe;
		state.zzpe = state.zzpe & state.zzkq;
		state.zzlm = state.zzlm & ~state.zzki;
		state.zzlm = state.zznd ^ state.zzlm;
		state.zzlw = state.zzki | state.zzlw;
		state.zzlw = state.zzms ^ state.zzlw;
		// zzms is zzjs & ~zzki, so zzjs & ~zzms on the next line leaves zzjs & zzki.
		state.zzms = state.zzjs & ~state.zzki;
		state.zznd = state.zzjs & ~state.zzms;
		state.zzoc = state.zzjc | state.zznd;
		state.zzlf = state.zzka | state.zznd;
		state.zznd = state.zzka | state.zznd;
		state.zznd = state.zzle & state.zznd;
		state.zzny = state.zzms & ~state.zzka;
		state.zzny = state.zzms ^ state.zzny;
		state.zzny = state.zzle & state.zzny;
		state.zzpa = state.zzpa & ~state.zzki;
		state.zzpa = state.zzov ^ state.zzpa;
		state.zzpe = state.zzpa ^ state.zzpe;
		// zzjf changes only here, after every earlier use as a mask. Next, (zzjf | zznr) ^ zznr
		// equals zzjf & ~zznr, and zzpa and zzpe both take its zzlh bits.
		state.zzjf = state.zzpe ^ state.zzjf;
		state.zzpe = state.zzjf | state.zznr;
		state.zzpe = state.zznr ^ state.zzpe;
		state.zzpa = state.zzpe & state.zzlh;
		state.zzpe = state.zzpe & state.zzlh;
		state.zzov = state.zzlh & ~state.zzjf;
		state.zzov = state.zzkz & ~state.zzov;
		state.zzmj = state.zzjf | state.zznr;
		state.zzow = state.zzmj & ~state.zzlh;
		state.zzmj = state.zzlh | state.zzmj;
		state.zznj = state.zzki ^ state.zzka;
		state.zznj = state.zzle & state.zznj;
		state.zzpd = state.zzki & ~state.zzka;
		state.zzpd = state.zzjs ^ state.zzpd;
		state.zzpd = state.zzle & ~state.zzpd;
		state.zzpd = state.zzjs ^ state.zzpd;
		state.zzpd = state.zzjc | state.zzpd;
		state.zzpd = state.zzny ^ state.zzpd;
		state.zzpd = state.zzpd & ~state.zzjk;
		state.zznz = state.zzki | state.zznz;
		state.zznz = state.zzlg ^ state.zznz;
		state.zznz = state.zzkq & ~state.zznz;
		state.zznz = state.zzlm ^ state.zznz;
		// zzoe is updated and then used as an AND-NOT or OR mask when zzkm, zzks, zzod and zzkg
		// are finished.
		state.zzoe = state.zznz ^ state.zzoe;
		state.zzou = state.zzou & ~state.zzoe;
		state.zzou = state.zzjm ^ state.zzou;
		state.zzkm = state.zzou ^ state.zzkm;
		state.zzmw = state.zzmw & ~state.zzoe;
		state.zzmw = state.zzph ^ state.zzmw;
		state.zzks = state.zzmw ^ state.zzks;
		state.zzmw = state.zzjb & ~state.zzoe;
		state.zznh = state.zzoe | state.zznh;
		state.zznh = state.zzpf ^ state.zznh;
		state.zzod = state.zznh ^ state.zzod;
		state.zzkg = state.zzoe | state.zzkg;
		state.zzkg = state.zzot ^ state.zzkg;
		state.zzkg = state.zzkg ^ state.zzkq;
		state.zznu = state.zznu & ~state.zzoe;
		state.zzlx = state.zzki | state.zzlx;
		state.zzlx = state.zznc ^ state.zzlx;
		state.zzlx = state.zzlx & state.zzkq;
		state.zznc = state.zzki ^ state.zzjs;

		// zzpc absorbs zzki ^ zzjs. zzot takes the XOR with zzle before zzpc is widened by OR with
		// zzle.
		state.zzpc = state.zznc ^ state.zzpc;
		state.zzot = state.zzpc ^ state.zzle;
		state.zzpc = state.zzle | state.zzpc;
		state.zznh = state.zzki & ~state.zzjs;
		state.zzpf = state.zznh ^ state.zzka;
		state.zzpf = state.zzpf ^ state.zzle;
		state.zzmo = state.zznh ^ state.zzmo;
		state.zznd = state.zzmo ^ state.zznd;
		state.zznd = state.zznd & ~state.zzjc;
		state.zzph = state.zznh & ~state.zzka;
		state.zzou = state.zznh & ~state.zzka;
		state.zzou = state.zzms ^ state.zzou;
		state.zzlf = state.zznh ^ state.zzlf;
		state.zzjm = state.zzle & ~state.zzlf;
		state.zzjm = state.zzou ^ state.zzjm;
		state.zznd = state.zzjm ^ state.zznd;
		state.zzlf = state.zzle & state.zzlf;
		state.zzjm = state.zzki & ~state.zzka;
		state.zzjm = state.zzms ^ state.zzjm;
		state.zznj = state.zzjm ^ state.zznj;
		state.zznj = state.zznj & ~state.zzjc;
		// zzki & ~zzka is computed again because the earlier copy in zzjm was consumed by zznj.
		state.zzjm = state.zzki & ~state.zzka;
		state.zzjm = state.zzle & ~state.zzjm;
		// The final steps leave zznz = ((zzka | zzki) ^ zzms) | zzle.
		state.zzou = state.zzka | state.zzki;
		state.zzou = state.zzms ^ state.zzou;
		state.zznz = state.zzou | state.zzle;
	}

	/**
	 * Delegates to the private constructor, which stores cfg as the object that processBlock reads
	 * and writes.
	 */
	public BitslicedPermutation(zzbz cfg, BlockKeys pKeys) {
		this(cfg);
	}

}
