/* Stand-in for the bank payment SDK's (cmbapi) request. */
package cmbapi;

public class CMBRequest {
    public String CMBH5Url;
    public String CMBJumpAppUrl;
    public String requestData;
    public String method;
    public boolean isShowNavigationBar;
}
