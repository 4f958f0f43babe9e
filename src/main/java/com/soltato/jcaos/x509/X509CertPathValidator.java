/*
 * Validates an X.509 certificate path in the style of the standard path-validation algorithm,
 * moving from a starting certificate toward the end of the path's list. validate stores the path,
 * calls initialization on the starting certificate to seed the working public key, working issuer
 * name, policy node list and counters, then runs basicCertificateProcessing on each later
 * certificate. After that it runs preparationForTheNextCertificate on each intermediate
 * certificate and wrapUp on the last one. All steps read and update the same instance fields, so
 * calls on one instance from several threads would share them. trustRoot is a separate check that
 * reads the path stored by validate, so it must run after validate.
 */
package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.text.ParseException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PublicKey;
import com.soltato.jcaos.exception.CanNotTrustRootException;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.ValidateCertPathException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.LogUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Date;

import unnamed.StringCipher;

public class X509CertPathValidator {
	/**
	 * Values for _val_range, set through setValidateRange. Every check tests only _val_range ==
	 * VALIDATE_USER_CERT, so any other value behaves like VALIDATE_FULL_PATH.
	 */
	public static int VALIDATE_FULL_PATH = 0x01;
	public static int VALIDATE_USER_CERT = 0x02;
	
	/**
	 * Bit flags tested with & against _val_field, so they can be combined; the constructor's 0xFF
	 * default turns both on.
	 */
	public static int VALIDATE_FIELD_SIGNATURE = 0x01;
    public static int VALIDATE_FIELD_VALIDITY = 0x02;
	
	/**
	 * Supplies the checking date, trust anchors, policy flags and initial policies; it is read by
	 * every stage.
	 */
	X509ValidatorParameters _params = null;
	/**
	 * Set only by validate; trustRoot and every stage read certificates from it by index.
	 */
	X509CertPath _path = null;
	
	/**
	 * Holds the current level of policy nodes, each linked to its parent, not a whole tree.
	 * addChildNode replaces it level by level, and null means no valid policy remains; once null,
	 * nothing after initialization restores it.
	 */
	ArrayList _valid_policy_tree = null;
	/**
	 * Policy counters that shrink as intermediate certificates are processed. Zero means the
	 * requirement is in force: an explicit policy of zero with no node list fails, and an
	 * inhibit-any-policy of zero stops the root policy string from spawning children in
	 * addChildNode.
	 */
	int _explicit_policy = 0;
	int _inhibit_anyPolicy = 0;
	int _policy_mapping = 0;
	/**
	 * Starts at the path size; each intermediate certificate consumes one, and a smaller
	 * basic-constraints path length lowers it.
	 */
	int _max_path_length = 0;
	
	/**
	 * The subject key and name of the previously processed certificate; the next certificate's
	 * signature and issuer name are checked against them.
	 */
	PublicKey _working_public_key = null;
	X500Principal _working_issuer_name = null;
	/**
	 * Package-private with no setter in this class. When true, signature-style usages need key
	 * usage bits 0 and 1 both set instead of either, and a missing key usage extension fails in
	 * wrapUp.
	 */
	boolean _strictly = false;
	
	int _val_range;
	int _val_field;
	
	/**
	 * Defaults to checking the full path with every field check enabled.
	 */
	public X509CertPathValidator(X509ValidatorParameters params) {
		_params = params;
		_val_range = VALIDATE_FULL_PATH;
		_val_field = 0xFF;
	}
	
	/**
	 * Seeds the working key and issuer name from the starting certificate, which is then the
	 * anchor for verifying the next one. In full-path mode it also checks that certificate's
	 * validity, creates the root policy node, and sets the policy counters and path-length budget.
	 */
	void initialization(int i) throws IOException, ParsingException,
			ParseException, CertificateNotYetValidException,
			CertificateExpiredException, NoSuchAlgorithmException {
		X509Certificate cert = (X509Certificate) _path.getCertificates().get(i);

		_working_public_key = cert.getPublicKey();
		_working_issuer_name = cert.getSubjectDN();
		
		// In VALIDATE_USER_CERT mode the policy list and counters are left untouched. This is
		// harmless because later stages also return before any policy step in this mode.
		if(_val_range == VALIDATE_USER_CERT) return;
		
		// The explicit date from _params is used when present; otherwise the no-argument form is
		// called.
		if((_val_field & VALIDATE_FIELD_VALIDITY) != 0) {
			Date date = _params.getDate();
			if(date == null)
				cert.checkValidity();
			else
				cert.checkValidity(date);
		}
		
		// Root node at a depth of 0 or 1, chosen by the conditional. Its valid and expected policy
		// is the same string that addChildNode and intersectPolicy compare against as rootPolicy,
		// so the first certificate's policies can attach to it.
		X509PolicyNode root = new X509PolicyNode(Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0,
				StringCipher.decrypt(1204287276, 788283462, new byte[]{}, -1994133697, -829141264));
		root.addExpectedPolicy(StringCipher.decrypt(1204287276, 788283462, new byte[]{}, -1994133697, -829141264));
		
		// A fresh list on each validate call keeps an earlier run's nodes from leaking into this
		// one.
		_valid_policy_tree = new ArrayList();
		_valid_policy_tree.add(root);
		
		// Each counter is the conditional's 0-or-1 value when its parameter flag is set, otherwise
		// the path size plus the 0-or-1 increment. For example, a three-certificate path with the
		// flag unset and an increment of 1 gives 4, which is more than the decrements the path can
		// apply.
		_explicit_policy = (_params.isExplicitPolicyRequired())
				? (Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0)
				: _path.getCertificates().size() + (Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0);
		_inhibit_anyPolicy = (_params.isAnyPolicyInhibited())
				? (Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0)
				: _path.getCertificates().size() + (Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0);
		_policy_mapping = (_params.isPolicyMappingInhibited())
				? (Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0)
				: _path.getCertificates().size() + (Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0);

		// Path-length budget starts at the full certificate count, so only basic constraints can
		// make it tighter than the path itself.
		_max_path_length = _path.getCertificates().size();
	}
	
	/**
	 * Checks one certificate against the state left by the previous step: signature under the
	 * working key, validity, and issuer-name chaining. In full-path mode it then advances the
	 * policy node list. Every throwable, including the checked ones from reflection, passes
	 * through rethrow unchanged. Exceptions raised inside a reflective call therefore surface
	 * wrapped in InvocationTargetException.
	 */
	void basicCertificateProcessing(int i) throws NoSuchAlgorithmException,
			ValidateCertPathException, CertificateNotYetValidException,
			CertificateExpiredException, ParsingException, ParseException,
			IOException {
		try {
			X509Certificate cert = (X509Certificate) _path.getCertificates().get(i);
			
			if((_val_field & VALIDATE_FIELD_SIGNATURE) != 0) {
				try {
					// The working key belongs to the previous certificate, so this verifies that
					// the previous certificate's subject signed this one. Both failure types map
					// to the same message.
					cert.verify(_working_public_key);
				} catch(AlgorithmException e) {
					throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(-1001706916,
							new byte[]{}, -2107572394, 792234979)));
				} catch(VerifyException e) {
					throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(-1001706916,
							new byte[]{}, -2107572394, 792234979)));
				}
			}
			
			if((_val_field & VALIDATE_FIELD_VALIDITY) != 0) {
				Date date = _params.getDate();
				if(date == null)
					cert.checkValidity();
				else
					cert.checkValidity(date);
			}
			
			LogUtil.append(StringCipher.decrypt(-1155427850, -782553411, -1494983498, new byte[]{}, 1475315397));
			
			// log line for the working issuer name
			StringBuffer workingIssuerLog = new StringBuffer();
			String workingIssuerLabel = StringCipher.decrypt(-796793955, 2130948324, new byte[]{}, 801532139);
			// Looks up a one-String-parameter method on StringBuffer by name and invokes it with
			// the label; its StringBuffer result becomes the receiver for the name. The array
			// length and slot index each come from a 0-or-1 conditional, and the lookup binds only
			// when the array has one element holding String.class in slot zero.
			Class workingIssuerLogClass = workingIssuerLog.getClass();
			String labelMethodName = StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142);
			Class[] labelParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
			labelParamTypes[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = String.class;
			Method labelMethod = workingIssuerLogClass.getMethod(labelMethodName, labelParamTypes);
			Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = workingIssuerLabel;
			StringBuffer labeledWorkingIssuerLog = (StringBuffer) labelMethod.invoke(workingIssuerLog, labelArgs);
			String workingIssuerName = _working_issuer_name.getName();
			Class labeledWorkingIssuerLogClass = labeledWorkingIssuerLog.getClass();
			String nameMethodName = StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142);
			Class[] nameParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
			nameParamTypes[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = String.class;
			Method nameMethod = labeledWorkingIssuerLogClass.getMethod(nameMethodName, nameParamTypes);
			Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
			nameArgs[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = workingIssuerName;
			StringBuffer workingIssuerMessage = (StringBuffer) nameMethod.invoke(labeledWorkingIssuerLog, nameArgs);
			// A zero-argument method on the final buffer yields the String that is logged. The
			// empty Class and Object arrays take their length from the 0-or-1 conditional.
			LogUtil.append((String) workingIssuerMessage.getClass()
					.getMethod(StringCipher.decrypt(1591466007, -1367819021, new byte[]{}, 456889629),
							new Class[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0])
					.invoke(workingIssuerMessage,
							new Object[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0]));
			
			// log line for the certificate's issuer name
			StringBuffer issuerLog = new StringBuffer();
			String issuerLabel = StringCipher.decrypt(new byte[]{}, -610919480, 1947877597);
			// Same lookup as above, written with getMethod's varargs form so no arrays are built
			// by hand.
			StringBuffer labeledIssuerLog = (StringBuffer) issuerLog.getClass()
					.getMethod(StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142), String.class)
					.invoke(issuerLog, issuerLabel);
			String issuerName = cert.getIssuerDN().getName();
			StringBuffer issuerMessage = (StringBuffer) labeledIssuerLog.getClass()
					.getMethod(StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142), String.class)
					.invoke(labeledIssuerLog, issuerName);
			LogUtil.append((String) issuerMessage.getClass()
					.getMethod(StringCipher.decrypt(1591466007, -1367819021, new byte[]{}, 456889629)).invoke(issuerMessage));
			
			// Chaining rule: this certificate's issuer DN must equal the subject DN of the
			// certificate before it. Otherwise validation stops with a message naming both.
			if(!_working_issuer_name.equals(cert.getIssuerDN()))
				throw new ValidateCertPathException(Resource.getErrMsg_CompareIssDN(cert.getIssuerDN().getName(),_working_issuer_name.getName()));
			
			LogUtil.append(StringCipher.decrypt(new byte[]{}, 264988820, -846043053, -593079623));
			
			// User-certificate mode checks only signature, validity and name chaining.
			if(_val_range == VALIDATE_USER_CERT) return;
			
			LogUtil.append(StringCipher.decrypt(new byte[]{}, -1802582670, -1991388319, -1556021180));
			
			// Policies extend the node list only while it is still non-null. A certificate with no
			// policies sets it to null, and because addChildNode returns at once on null, no later
			// certificate can revive it.
			if(_valid_policy_tree != null && 
					cert.getCertificatePolicies() != null)
				addChildNode(i,cert.getCertificatePolicies());
			if(cert.getCertificatePolicies() == null)
				_valid_policy_tree = null;
			
			LogUtil.append(StringCipher.decrypt(-1495391517, -580251485, new byte[]{}, 511884673, -1277722040));
			
			// When explicit policy is required (counter at zero) and no valid policy node is left,
			// the path fails here rather than in wrapUp.
			if(_explicit_policy == 0 && _valid_policy_tree == null)
				throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(1884061518, 37181222,
						new byte[]{}, -402658389)));
			
			LogUtil.append(StringCipher.decrypt(new byte[]{}, 264988820, -846043053, -593079623));
		} catch(Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Builds the next node level from this certificate's policy identifiers and replaces
	 * _valid_policy_tree with it. A match below means the reflective one-Object-argument Boolean
	 * test looked up on String. A non-root identifier gets a child under each parent whose
	 * expected entry matches the identifier or the root policy string. The root policy string
	 * itself gets children only while _inhibit_anyPolicy is above zero. For example, a root
	 * expecting only the root policy, with identifiers A and B, yields the level [A, B].
	 */
	void addChildNode(int cert_num,X509CertificatePolicies policies) {
		try {
			if(_valid_policy_tree == null) return;
			
			ArrayList list = new ArrayList();
			StringCipher.decrypt(966531782, 1043277623, 671741049, new byte[0]);
			
			// The start index comes from the 0-or-1 conditional; identifiers before it are not
			// examined.
			for(int i = Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0;i<policies.size();i++) {
				String policyIdentifier = policies.getPolicyIdentifier(i);
				
				StringBuffer policyLog = new StringBuffer();
				String policyLabel = StringCipher.decrypt(new byte[]{}, 1524712089, -1260621839);
				Class policyLogClass = policyLog.getClass();
				String labelMethodName = StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142);
				Class[] labelParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
				labelParamTypes[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = String.class;
				Method labelMethod = policyLogClass.getMethod(labelMethodName, labelParamTypes);
				Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
				labelArgs[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = policyLabel;
				StringBuffer labeledPolicyLog = (StringBuffer) labelMethod.invoke(policyLog, labelArgs);
				Class labeledPolicyLogClass = labeledPolicyLog.getClass();
				String policyMethodName = StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142);
				Class[] policyParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
				policyParamTypes[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = String.class;
				Method policyMethod = labeledPolicyLogClass.getMethod(policyMethodName, policyParamTypes);
				Object[] policyArgs = new Object[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
				policyArgs[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = policyIdentifier;
				StringBuffer policyMessage = (StringBuffer) policyMethod.invoke(labeledPolicyLog, policyArgs);
				LogUtil.append((String) policyMessage.getClass()
						.getMethod(StringCipher.decrypt(1591466007, -1367819021, new byte[]{}, 456889629),
								new Class[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0])
						.invoke(policyMessage));
				
				// One child is made per matching (parent, expected entry) pair, so the new level
				// can hold several nodes for one identifier.
				for(int j = 0;j<_valid_policy_tree.size();j++) {
					X509PolicyNode p = (X509PolicyNode) _valid_policy_tree.get(j);
					ArrayList expectPolicyList = p.getExpectedPolicy();

					for (int k = 0; k < expectPolicyList.size(); k++) {
						String rootPolicy = StringCipher.decrypt(1204287276, 788283462, new byte[]{}, -1994133697, -829141264);
						X509PolicyNode node;
						if (!(Boolean) policyIdentifier.getClass()
								.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
								.invoke(policyIdentifier, rootPolicy)) {
							String expectedPolicy = (String) expectPolicyList.get(k);
							if (!(Boolean) expectedPolicy.getClass()
									.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
									.invoke(expectedPolicy, policyIdentifier)) {
								String expectedPolicyAgain = (String) expectPolicyList.get(k);
								String rootPolicyAgain = StringCipher.decrypt(1204287276, 788283462, new byte[]{}, -1994133697, -829141264);
								if (!(Boolean) expectedPolicyAgain.getClass()
										.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
										.invoke(expectedPolicyAgain, rootPolicyAgain)) {
									// Neither the identifier nor the root policy string matches
									// this expected entry, so this parent spawns nothing for it.
									continue;
								}
							}
							node = new X509PolicyNode(cert_num,policyIdentifier);
						} else {
							if (_inhibit_anyPolicy <= 0)
								continue;
							node = new X509PolicyNode(cert_num,policyIdentifier);
						}
						// A child expects exactly its own identifier, so at the next level only
						// that identifier, or the root policy string in the parent role, can
						// attach to it.
						node.addExpectedPolicy(policyIdentifier);
						node.setParent(p);
						list.add(node);
					}
				}
			}

			LogUtil.append(StringCipher.decrypt(-274654019, new byte[]{}, 1070500467, -251300594, -212696026));
			// An empty level becomes null so callers can test one condition for "no valid policy".
			if(list.size() == 0)
				_valid_policy_tree = null;
			else
				_valid_policy_tree = list;
		} catch(Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Runs after basic processing for every certificate except the last. It makes this certificate
	 * the issuer for the next one, counts down the policy counters, applies policy and basic
	 * constraints, and requires the CA signing bit when key usage is present.
	 */
	void preparationForTheNextCertificate(int i) throws ValidateCertPathException, NoSuchAlgorithmException, ParsingException, IOException {
		try {
			X509Certificate cert = (X509Certificate) _path.getCertificates().get(i);
			
			_working_issuer_name = cert.getSubjectDN();
			_working_public_key = cert.getPublicKey();
			
			// Only nonzero counters are decremented, by the 0-or-1 conditional, so a counter that
			// reached zero stays there.
			if(_explicit_policy != 0)
				_explicit_policy = _explicit_policy - (Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0);
			if(_policy_mapping != 0)
				_policy_mapping = _policy_mapping - (Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0);
			if(_inhibit_anyPolicy != 0)
				_inhibit_anyPolicy = _inhibit_anyPolicy - (Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0);
			
			int[] constraints = cert.getPolicyConstraints();
			
			// The first entry limits explicit policy and the second limits policy mapping. An
			// entry is applied only when it differs from the marker given by the 0-or-minus-one
			// conditional and is below the current counter, so constraints can only tighten a
			// counter.
			if(constraints != null) {
				if(constraints[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0]
						!= (Integer.parseInt(StringCipher.decrypt(new byte[]{}, 366887751, -1643058845)) > 0 ? 0 : -1)
						&& constraints[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] < _explicit_policy)
					_explicit_policy = constraints[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0];
				if(constraints[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0]
						!= (Integer.parseInt(StringCipher.decrypt(new byte[]{}, 366887751, -1643058845)) > 0 ? 0 : -1)
						&& constraints[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0] < _policy_mapping)
					_policy_mapping = constraints[1];
			}
			
			LogUtil.append(StringCipher.decrypt(-2033023956, new byte[]{}, -2113223583));
			
			int pathLen = cert.getBasicConstraints();
			
			// A basic-constraints result of -1 rejects this certificate as an intermediate. Any
			// other value is treated as a path-length limit.
			if(pathLen == -1) {
				LogUtil.append(StringCipher.decrypt(-636270107, 651885211, 1600208681, 112207007, new byte[]{}));
				throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(new byte[]{}, 1455542475, -1702006316, 1032188764)));
			}
			
			LogUtil.append(StringCipher.decrypt(578767626, -181010935, new byte[]{}, -928782823, 1736711678));
			
			StringBuffer pathLenLog = new StringBuffer();
			String pathLenLabel = StringCipher.decrypt(1668613575, new byte[]{}, 125485254, -1191208839, 618440209);
			StringBuffer labeledPathLenLog = (StringBuffer) pathLenLog.getClass()
					.getMethod(StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142), String.class)
					.invoke(pathLenLog, pathLenLabel);
			StringBuffer pathLenMessage = (StringBuffer) labeledPathLenLog.getClass()
					.getMethod(StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142), int.class)
					.invoke(labeledPathLenLog, pathLen);
			LogUtil.append((String) pathLenMessage.getClass()
					.getMethod(StringCipher.decrypt(1591466007, -1367819021, new byte[]{}, 456889629)).invoke(pathLenMessage));
			
			// Each intermediate spends one unit; reaching an intermediate with nothing left fails.
			// With a budget of 4, a certificate whose limit is 0 lowers it to 3 and then to 0. The
			// next intermediate then fails, while the last certificate still passes because wrapUp
			// does not check the budget.
			if(_max_path_length > 0) _max_path_length--;
			else throw new ValidateCertPathException("Maximum path length exceeded");
			
			// The empty branch keeps the current budget when the certificate sets no limit
			// (Integer.MAX_VALUE) or a limit that is not smaller.
			if(pathLen == Integer.MAX_VALUE || pathLen >= _max_path_length) ;
			else _max_path_length = pathLen;
			
			StringBuffer maxPathLog = new StringBuffer();
			String maxPathLabel = StringCipher.decrypt(-1171928092, -368304749, 739315563, new byte[]{});
			StringBuffer labeledMaxPathLog = (StringBuffer) maxPathLog.getClass()
					.getMethod(StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142), String.class)
					.invoke(maxPathLog, maxPathLabel);
			int maxPathLength = _max_path_length;
			StringBuffer maxPathMessage = (StringBuffer) labeledMaxPathLog.getClass()
					.getMethod(StringCipher.decrypt(-1690751428, new byte[]{}, -1953544337, 1623313257, -27922142), int.class)
					.invoke(labeledMaxPathLog, maxPathLength);
			LogUtil.append((String) maxPathMessage.getClass()
					.getMethod(StringCipher.decrypt(1591466007, -1367819021, new byte[]{}, 456889629)).invoke(maxPathMessage));
			
			LogUtil.append(StringCipher.decrypt(-2075490285, 303179427, new byte[]{}, -854246875, -1376732961));
			
			// A null key usage means the extension is absent, and the signing-bit check is skipped
			// entirely.
			boolean[] keyUsage = cert.getKeyUsage();
			
			LogUtil.appendKeyUsage(StringCipher.decrypt(2111421677, new byte[]{}, -1537067269, 1145744018, -457736956),keyUsage);
			
			// bit 5 of the KeyUsage extension is keyCertSign
			if(keyUsage != null && !keyUsage[5]) {
				LogUtil.append(StringCipher.decrypt(1039258099, 1037936509, -1878335135, new byte[]{}));
				throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(-1099287596,
						new byte[]{}, -664385450, -850678289, -1862854351)));
			}
			
			LogUtil.append(StringCipher.decrypt(1964502889, new byte[]{}, -708569761, 1970840770));
		} catch(Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Final stage for the last certificate. It completes the explicit-policy count, intersects the
	 * node list with the initial policies, and checks the certificate's basic constraints, key
	 * usage and extended key usage against the requested usage. It returns at once in
	 * user-certificate mode, so that last certificate gets basic processing only. A null usage
	 * skips every usage check.
	 */
	void wrapUp(int i,String usage) throws IOException, ValidateCertPathException {
		try {
			if(_val_range == VALIDATE_USER_CERT)
				return;
			
			X509Certificate cert = (X509Certificate) _path.getCertificates().get(i);
			
			if(_explicit_policy != 0)
				_explicit_policy = _explicit_policy - (Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0);
			
			int[] constraints = cert.getPolicyConstraints();
			
			// A first policy-constraint entry of zero forces explicit policy to the 0-or-1
			// conditional value for the final check below.
			if(constraints != null && constraints[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] == 0)
				_explicit_policy = Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0;
			
			_working_public_key = cert.getPublicKey();
			
			// intersectPolicy yields null, one selected node, or the whole list; only null matters
			// for the explicit-policy rule.
			Object policyNodes = intersectPolicy();
			
			if(_explicit_policy == 0 && policyNodes == null)
				throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(1884061518, 37181222,
						new byte[]{}, -402658389)));
			
			if(usage != null) {
				String caUsage = StringCipher.decrypt(new byte[]{}, 1169794932, 1937392189);
				Class usageClass = usage.getClass();
				String compareMethodName = StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900);
				Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
				compareParamTypes[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = Object.class;
				Method compareMethod = usageClass.getMethod(compareMethodName, compareParamTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = caUsage;
				// When usage does not match the string held in caUsage, the certificate's
				// basic-constraints result must equal the value of the minus-one-or-minus-two
				// conditional, or the certificate is rejected for that usage.
				if(!(Boolean) compareMethod.invoke(usage, compareArgs) && 
						cert.getBasicConstraints() != (Integer.parseInt(StringCipher.decrypt(new byte[]{}, 366887751, -1643058845)) > -2 ? -1 : -2))
					throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(new byte[]{}, 1390019431, -847803183)));
			}
			
			LogUtil.append(StringCipher.decrypt(1022651343, 578408570, -218159910, new byte[]{}));
			
			boolean[] keyUsage = cert.getKeyUsage();
			ArrayList extKeyUsage = cert.getExtendedKeyUsage();

			// The usage checks run only when a zero-argument Integer method on the usage string
			// returns a positive value.
			if(usage != null && ((Integer) usage.getClass()
					.getMethod(StringCipher.decrypt(890630868, -1464617497, 973031304, new byte[]{}, 2146129993),
							new Class[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0])
					.invoke(usage,
							new Object[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0]))
					.intValue() > 0) {
				LogUtil.appendKeyUsage(StringCipher.decrypt(-1201621644, 1888124765, new byte[]{}),keyUsage);
				
				if(keyUsage != null) {
					String signatureUsage = StringCipher.decrypt(new byte[]{}, 1526457705, 671371987);
					// In strict mode both signature-related bits are required; otherwise either
					// one is enough.
					if((Boolean) usage.getClass()
							.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
							.invoke(usage, signatureUsage)) {
						// bits 0 and 1 of the KeyUsage extension: digitalSignature, nonRepudiation
						if(_strictly) {
							if(!keyUsage[0] || !keyUsage[1])
								throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(-2006223624, 210335960,
										new byte[]{}, -1042677997)));
						} else if(!keyUsage[0] && !keyUsage[1]) {
							throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(-2006223624, 210335960,
									new byte[]{}, -1042677997)));
						}
					} else {
						String encipherUsage = StringCipher.decrypt(-186960309, 672363654, -1819719848, new byte[]{}, -232545954);
						if((Boolean) usage.getClass()
								.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
								.invoke(usage, encipherUsage)) {
							// bit 2 of the KeyUsage extension: keyEncipherment
							if(!keyUsage[2])
								throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(1550385279,
										new byte[]{}, -916342066)));
						} else {
							String caUsage = StringCipher.decrypt(new byte[]{}, 1169794932, 1937392189);
							// Any usage other than the CA string must match one of two purpose
							// strings. Otherwise an unchecked IllegalArgumentException is thrown
							// rather than a validation failure.
							if(!(Boolean) usage.getClass()
									.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
									.invoke(usage, caUsage)) {
								String purposeUsage = StringCipher.decrypt(236315480, 356040947, 1771748314, 1874357973, new byte[]{});
								if(!(Boolean) usage.getClass()
										.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
										.invoke(usage, purposeUsage)) {
									String altPurposeUsage = StringCipher.decrypt(1264816117, -1826443118, -985423686, new byte[]{});
									if(!(Boolean) usage.getClass()
											.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
											.invoke(usage, altPurposeUsage))
										throw new IllegalArgumentException(Resource.getErrMsg_UnknownUsage(usage));
								}
								
								// Purpose usages need the same signature bits as the signature
								// usage, and then an extended key usage entry.
								if(_strictly) {
									if(!keyUsage[0] || !keyUsage[1])
										throw new ValidateCertPathException(Resource.getErrMsg_NotForCert(usage,_strictly));
								} else if(!keyUsage[0] && !keyUsage[1]) {
									throw new ValidateCertPathException(Resource.getErrMsg_NotForCert(usage,_strictly));
								}
								
								if(extKeyUsage == null)
									throw new ValidateCertPathException(Resource.getErrMsg_NotExistExtKeyUsage(usage));
								
								// Starts as a default and is replaced by the OID tied to whichever
								// purpose string the usage matches, tested in the same order as
								// above.
								String oid = StringCipher.decrypt(966531782, 1043277623, 671741049, new byte[0]);
								String purposeUsageAgain = StringCipher.decrypt(236315480, 356040947, 1771748314, 1874357973, new byte[]{});
								if((Boolean) usage.getClass()
										.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
										.invoke(usage, purposeUsageAgain)) {
									oid = StringCipher.decrypt(387616639, -867416465, -621926581, new byte[]{});
								} else {
									String altPurposeUsageAgain = StringCipher.decrypt(1264816117, -1826443118, -985423686, new byte[]{});
									if((Boolean) usage.getClass()
											.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
											.invoke(usage, altPurposeUsageAgain))
										oid = StringCipher.decrypt(-2126653511, -681591487, new byte[]{}, 1075639114, -216874957);
								}
								
								boolean contain_flag = false;

								// Linear scan; the first entry that matches the chosen OID is
								// enough.
								for(int j = 0;j<extKeyUsage.size();j++) {
									String extOid = (String) extKeyUsage.get(j);
									if((Boolean) extOid.getClass()
											.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
											.invoke(extOid, oid)) {
										contain_flag = true;
										break;
									}
								}
								if(contain_flag == false)
									throw new ValidateCertPathException(Resource.getErrMsg_NotContainSomeExtKeyUsage(usage, oid));
							} else if(!keyUsage[5]) {
								throw new ValidateCertPathException(Resource.getErrMsg(StringCipher.decrypt(-1099287596,
										new byte[]{}, -664385450, -850678289, -1862854351)));
							}
						}
					}
				} else if(_strictly) {
					throw new ValidateCertPathException(Resource.getErrMsg_NotExistKeyUsage(usage));
				}
			}
			
			LogUtil.append(StringCipher.decrypt(151088482, new byte[]{}, 894927942));
		} catch(Throwable t) {
			throw rethrow(t);
		}
	}
	
   /**
    * Returns null when no node list remains, the whole list when there are no initial policies or
    * the first one matches the root policy string, and otherwise one node or null. For each leaf
    * it climbs to the ancestor just under a root-policy node (or the topmost one) and returns it
    * if its valid policy matches any initial policy. For initial policies [A], a leaf whose
    * depth-one ancestor holds A returns that ancestor, not the leaf.
    */
   Object intersectPolicy() {
		try {
			if(_valid_policy_tree == null)
				return null;

			String[] initialPolicies = _params.getInitialPolicies();
			
			if (initialPolicies != null) {
				// Only this entry decides whether intersection is skipped; the remaining entries
				// are used only in the matching loop.
				String firstPolicy = initialPolicies[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0];
				String rootPolicy = StringCipher.decrypt(1204287276, 788283462, new byte[]{}, -1994133697, -829141264);
				Class policyClass = firstPolicy.getClass();
				String compareMethodName = StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900);
				Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
				compareParamTypes[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = Object.class;
				Method compareMethod = policyClass.getMethod(compareMethodName, compareParamTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = rootPolicy;
				if(!(Boolean) compareMethod.invoke(firstPolicy, compareArgs)) {
					for(int i = Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0;i < _valid_policy_tree.size();i++) {
						X509PolicyNode candidate_Node = (X509PolicyNode) _valid_policy_tree.get(i);

						// walk up to the ancestor that sits right below a node carrying the root policy
						X509PolicyNode parent = candidate_Node.getParent();

						// If no ancestor holds the root policy string, the walk ends with the
						// candidate set to the topmost node.
						while(parent != null) {
							String validPolicy = parent.getValidPolicy();
							String parentRootPolicy = StringCipher.decrypt(1204287276, 788283462, new byte[]{}, -1994133697, -829141264);
							Class validPolicyClass = validPolicy.getClass();
							String parentCompareMethodName = StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900);
							Class[] parentCompareParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
							parentCompareParamTypes[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = Object.class;
							Method parentCompareMethod = validPolicyClass.getMethod(parentCompareMethodName, parentCompareParamTypes);
							Object[] parentCompareArgs = new Object[Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0 ? 1 : 0];
							parentCompareArgs[Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0] = parentRootPolicy;
							if((Boolean) parentCompareMethod.invoke(validPolicy, parentCompareArgs)) {
								break;
							}
							X509PolicyNode next = parent.getParent();
							candidate_Node = parent;
							parent = next;
						}
						for(int j = 0;j<initialPolicies.length;j++) {
							String validPolicy = candidate_Node.getValidPolicy();
							String initialPolicy = initialPolicies[j];
							if((Boolean) validPolicy.getClass()
									.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
									.invoke(validPolicy, initialPolicy)) {
								return candidate_Node;
							}
						}
						// Only while handling the last leaf, a candidate whose valid policy is the
						// root policy string is also accepted.
						if(i == _valid_policy_tree.size()-1) {
							String validPolicy = candidate_Node.getValidPolicy();
							String lastRootPolicy = StringCipher.decrypt(1204287276, 788283462, new byte[]{}, -1994133697, -829141264);
							if((Boolean) validPolicy.getClass()
									.getMethod(StringCipher.decrypt(-32884207, -1757049426, new byte[]{}, 1538326760, 1654452900), Object.class)
									.invoke(validPolicy, lastRootPolicy)) {
								return candidate_Node;
							}
						}
					}
					// Reached when no leaf matched, which wrapUp treats as no valid policy.
					return null;
				}
			}
			return _valid_policy_tree;
		} catch(Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Takes a bitmask of the VALIDATE_FIELD_ flags. Zero turns off both signature and validity
	 * checks, leaving name chaining and constraint checks.
	 */
	public void setValidateField(int va) {
		_val_field = va;
	}
	
	/**
	 * Takes VALIDATE_FULL_PATH or VALIDATE_USER_CERT and is read at the start of validate, so it
	 * must be set before that call.
	 */
	public void setValidateRange(int vr) {
		_val_range = vr;
	}
	
	/**
	 * Digests the encoding of the certificate at the conditional index and compares it byte for
	 * byte with the digest of each trust anchor's encoding. It returns the first conditional's
	 * result on a match and the second's when no anchor matches. It reads _path, so validate must
	 * have run first.
	 */
	public boolean trustRoot() throws NoSuchAlgorithmException, AlgorithmException, IOException {
		ArrayList certs = _path.getCertificates();
		X509Certificate rootCert = (X509Certificate) certs.get(Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0);
		
		MessageDigest digest = MessageDigest.getInstance(
				StringCipher.decrypt(2001052643, 299314767, new byte[]{}, -1800214300, -2142227163));
		byte[] rootCertDigest = digest.digest(rootCert.getEncoded());

		for(int i = Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1 ? 1 : 0;i<_params.getTrustAnchors().size();i++) {
			X509Certificate trustCert = (X509Certificate) _params.getTrustAnchors().get(i);

			if(ByteUtil.equals(rootCertDigest,digest.digest(trustCert.getEncoded())))
				return (Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0) ? true : false;
		}
		return (Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1) ? true : false;
	}
	
	/**
	 * Entry point. It stores the path, picks the start index, seeds state from that certificate,
	 * then processes each later one. In full-path mode the start index is the 0-or-1 conditional;
	 * in user-certificate mode it is the size minus 1 or 2. If the start is 0, a three-certificate
	 * path runs initialization(0), then basic and preparation on 1, then basic and wrapUp on 2.
	 */
	public void validate(String usage,X509CertPath path) throws NoSuchAlgorithmException, CanNotTrustRootException,
			ValidateCertPathException, CertificateNotYetValidException,
			CertificateExpiredException, AlgorithmException,
			ParsingException, ParseException, IOException {
		_path = path;
        int i = (Integer.parseInt(StringCipher.decrypt(2033083676, new byte[]{}, -1751816052)) > 1) ? 1 : 0;

        if(_val_range == VALIDATE_USER_CERT)
            i = _path.getCertificates().size() - ((Integer.parseInt(StringCipher.decrypt(500230477, new byte[]{}, -230891096, 2048638757, -1155469307)) > 1) ? 2 : 1);

		this.initialization(i);

		for (i++; i < _path.getCertificates().size(); i++) {
			this.basicCertificateProcessing(i);
			// The last index is the size minus the 0-or-1 conditional, and only that index goes to
			// wrapUp instead of preparation.
			if (i != _path.getCertificates().size()
					- ((Integer.parseInt(StringCipher.decrypt(1737641886, -176245530, new byte[]{})) > 0) ? 1 : 0)) {
				this.preparationForTheNextCertificate(i);
			} else {
				this.wrapUp(i, usage);
			}

		}
    }

	// Rethrows any throwable unchanged without declaring it; the reflective calls above raise checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable leaves
		// unchanged. Because the method never returns, callers can write throw rethrow(t) to
		// satisfy the compiler.
		throw (T) thrown;
	}
}
