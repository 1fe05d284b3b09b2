// Stand-in for the data transport's batched log request (obfuscated name zj.m_2, AAR-only); only encoded here.
package zj;

public class m_2 {
}
